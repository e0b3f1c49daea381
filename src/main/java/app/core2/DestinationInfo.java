/*
 * Immutable value holding a destination id, an info string and a nullable label. It provides
 * field-by-field equality, a combined hash and a readable toString.
 */
package app.core2;

import app.strings.StringUtils;
import app.util.ConferenceHashing;
import le.Intrinsics;

public final class DestinationInfo {
    public final int destinationId;
    public final String info;
    public final String label;

    public DestinationInfo(int destinationId, String info, String label) {
        Intrinsics.e(info, "info");
        this.destinationId = destinationId;
        this.info = info;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DestinationInfo)) {
            return false;
        }
        // Returns true only when the ids match and both Intrinsics.a checks, on info and on label,
        // pass.
        DestinationInfo destinationInfo = (DestinationInfo) obj;
        if (this.destinationId != destinationInfo.destinationId) {
            return false;
        }
        if (!Intrinsics.a(this.info, destinationInfo.info)) {
            return false;
        }
        if (!Intrinsics.a(this.label, destinationInfo.label)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // ConferenceHashing.combine folds info into the id hash. The label is then added,
        // contributing 0 when null, so a null label and a label hashing to 0 give the same result.
        int hash = ConferenceHashing.combine(Integer.hashCode(this.destinationId) * 31, 31, this.info);
        return hash + (this.label == null ? 0 : this.label.hashCode());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DestinationInfo(id=");
        builder.append(this.destinationId);
        builder.append(", info=");
        builder.append(this.info);
        builder.append(", label=");
        // Builds "DestinationInfo(id=…, info=…, label=" and then passes the label and the closing
        // ")" to StringUtils.appendAndFinish to finish the string.
        return StringUtils.appendAndFinish(builder, this.label, ")");
    }
}
