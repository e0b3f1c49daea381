/*
 * Carries one parking slot as read from the server, before its other party is resolved: slot
 * number, free flag, and the other party's caller id, type, dn and display name. ParkingMapper
 * kind 0 builds these in server order. Kind 2 reads lcOtherPartyType and lcOtherPartyDn to look up
 * each slot's external line.
 */
package app.push;

import app.core2.ValueUtils;
import app.util.ConferenceHashing;

import com.telvafen.myphone.proto.IxtaRen;

import le.Intrinsics;

/**
 * One parking slot as read from the server. The lc fields describe the party on the slot's
 * connection. For a free slot, ParkingMapper fills them with "" and IxtaRen.None rather than null.
 */
public final class RawParkingData {
    public final String number;
    public final boolean isFree;
    public final String lcOtherPartyCallerId;
    public final IxtaRen lcOtherPartyType;
    public final String lcOtherPartyDn;
    public final String lcOtherPartyDisplayName;

    /**
     * The constructor does no checks, so number is not checked either, even though hashCode
     * dereferences it.
     */
    public RawParkingData(String number, boolean isFree, String lcOtherPartyCallerId, IxtaRen lcOtherPartyType, String lcOtherPartyDn, String lcOtherPartyDisplayName) {
        this.number = number;
        this.isFree = isFree;
        this.lcOtherPartyCallerId = lcOtherPartyCallerId;
        this.lcOtherPartyType = lcOtherPartyType;
        this.lcOtherPartyDn = lcOtherPartyDn;
        this.lcOtherPartyDisplayName = lcOtherPartyDisplayName;
    }

    /**
     * Equality covers all six fields, and the IxtaRen enum is compared by identity.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RawParkingData)) {
                return false;
            }
            RawParkingData rawParkingData = (RawParkingData) obj;
            if (!Intrinsics.a(this.number, rawParkingData.number) || this.isFree != rawParkingData.isFree || !Intrinsics.a(this.lcOtherPartyCallerId, rawParkingData.lcOtherPartyCallerId) || this.lcOtherPartyType != rawParkingData.lcOtherPartyType || !Intrinsics.a(this.lcOtherPartyDn, rawParkingData.lcOtherPartyDn) || !Intrinsics.a(this.lcOtherPartyDisplayName, rawParkingData.lcOtherPartyDisplayName)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash chain runs in field order: number times 31 is folded with isFree, then with the
        // caller id, the type's hash is added and the sum multiplied by 31, the dn is folded in,
        // and the display name's hash is added. number, type and display name are dereferenced and
        // must not be null. For example, a free slot built by ParkingMapper has type None and ""
        // strings, and hashes without error.
        return this.lcOtherPartyDisplayName.hashCode() + ConferenceHashing.combineHash((this.lcOtherPartyType.hashCode() + ConferenceHashing.combineHash(ValueUtils.combineHashBool(this.number.hashCode() * 31, 31, this.isFree), 31, this.lcOtherPartyCallerId)) * 31, 31, this.lcOtherPartyDn);
    }

    public final String toString() {
        return "RawParkingData(number=" + this.number + ", isFree=" + this.isFree + ", lcOtherPartyCallerId=" + this.lcOtherPartyCallerId + ", lcOtherPartyType=" + this.lcOtherPartyType + ", lcOtherPartyDn=" + this.lcOtherPartyDn + ", lcOtherPartyDisplayName=" + this.lcOtherPartyDisplayName + ")";
    }
}
