/*
 * Value type for one parking slot as shown to the user: its number, whether it is free, and the
 * parked party's display name, with equality, hashing and text built from all three.
 */
package app.push;

import app.core2.ValueUtils;
import app.text.StringUtils;

import le.Intrinsics;

public final class ParkingSlot {
    public final String number;
    public final boolean isFree;
    public final String parkedDisplayName;

    /**
     * The constructor takes parkedDisplayName before isFree, unlike the field order, so callers
     * must pass the arguments in this order.
     */
    public ParkingSlot(String number, String parkedDisplayName, boolean isFree) {
        Intrinsics.e(parkedDisplayName, "parkedDisplayName");
        this.number = number;
        this.isFree = isFree;
        this.parkedDisplayName = parkedDisplayName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ParkingSlot)) {
                return false;
            }
            ParkingSlot parkingSlot = (ParkingSlot) obj;
            if (!Intrinsics.a(this.number, parkingSlot.number) || this.isFree != parkingSlot.isFree || !Intrinsics.a(this.parkedDisplayName, parkingSlot.parkedDisplayName)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The number's hash times 31 is folded with isFree by ValueUtils.combineHashBool, then the
        // name's hash is added. number is dereferenced, so a null number throws here.
        return this.parkedDisplayName.hashCode() + ValueUtils.combineHashBool(this.number.hashCode() * 31, 31, this.isFree);
    }

    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("Parking(number=").append(this.number).append(", isFree=").append(this.isFree)
                .append(", parkedDisplayName="), this.parkedDisplayName, ")");
    }
}
