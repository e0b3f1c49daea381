/*
 * Immutable value pairing a minute count with a reason text; equality and hashing cover both
 * fields, so two instances built from the same values compare equal and hash alike.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public final class BlockingParameters {
    public final int amountOfMinutes;
    public final String reason;

    public BlockingParameters(int i, String str) {
        // A null reason throws here before any field is set, so reason is never null and hashCode
        // can call it directly.
        Intrinsics.checkNotNullParameter(str, "reason");
        this.amountOfMinutes = i;
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockingParameters)) {
            return false;
        }
        BlockingParameters blockingParameters = (BlockingParameters) obj;
        return this.amountOfMinutes == blockingParameters.amountOfMinutes && Intrinsics.areEqual(this.reason, blockingParameters.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + (Integer.hashCode(this.amountOfMinutes) * 31);
    }

    @Override
    public final String toString() {
        return "BlockingParameters(amountOfMinutes=" + this.amountOfMinutes + ", reason=" + this.reason + ")";
    }
}
