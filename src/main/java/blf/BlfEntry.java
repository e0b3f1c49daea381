/*
 * Immutable value for one BLF entry read from XML: its zero-based position, type text, numeric
 * type id, ID and text value. toString lists all five fields, equals compares all five, and
 * hashCode folds all five with multiplier 31.
 */
package blf;

import app.core2.ValueUtils;

import helpers.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.ConferenceHashing;

public final class BlfEntry {
    public final String id;
    /**
     * Zero-based, because BlfParser stores BLFNo minus one; BLFNo="1" becomes position 0.
     */
    public final int position;
    public final String type;
    public final int typeId;
    public final String value;

    public BlfEntry(String type, int position, String id, int typeId, String value) {
        this.position = position;
        this.type = type;
        this.typeId = typeId;
        this.id = id;
        this.value = value;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BlfEntry(position=");
        sb.append(this.position);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", typeId=");
        sb.append(this.typeId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", value=");
        String str = this.value;
        return StringUtils.appendAndClose(sb, str, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlfEntry)) {
            return false;
        }
        BlfEntry blfEntry = (BlfEntry) obj;
        // Primitives are compared with ==, and strings with the null-safe Intrinsics.areEqual.
        return this.position == blfEntry.position && Intrinsics.areEqual(this.type, blfEntry.type) && this.typeId == blfEntry.typeId && Intrinsics.areEqual(this.id, blfEntry.id) && Intrinsics.areEqual(this.value, blfEntry.value);
    }

    public int hashCode() {
        int result = ConferenceHashing.combine(Integer.hashCode(this.position) * 31, 31, this.type);
        int result2 = ConferenceHashing.combine(ValueUtils.combineInt(this.typeId, result, 31), 31, this.id);
        // value is dereferenced directly, so an entry with a null value throws here. BlfParser
        // only builds entries whose text is non-empty.
        return this.value.hashCode() + result2;
    }
}
