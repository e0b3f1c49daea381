/*
 * Value pairing a participant's extension with a bridge number, both required non-null. equals
 * compares both strings, and the hash is the extension's hash times 31 plus the bridge number's
 * hash.
 */
package app.chat;

import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NewParticipant {
    public final String extension;
    public final String bridgeNumber;

    public NewParticipant(String extension, String bridgeNumber) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(bridgeNumber, "bridgeNumber");
        this.extension = extension;
        this.bridgeNumber = bridgeNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewParticipant)) {
            return false;
        }
        NewParticipant newParticipant = (NewParticipant) obj;
        if (!Intrinsics.areEqual(this.extension, newParticipant.extension)) {
            return false;
        }
        return Intrinsics.areEqual(this.bridgeNumber, newParticipant.bridgeNumber);
    }

    public final int hashCode() {
        // Example: extension "1" (hash 49) and bridge "2" (hash 50) give 49*31+50 = 1569.
        return this.bridgeNumber.hashCode() + (this.extension.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NewParticipant(extension=");
        sb.append(this.extension);
        sb.append(", bridgeNumber=");
        return StringUtils.appendWithSuffix(sb, this.bridgeNumber, ")");
    }
}
