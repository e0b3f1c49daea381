/*
 * Groups a set of message ids with the single ReceptionInfo that applies to all of them, with
 * value equality over both fields.
 */
package app.chat;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ReceptionUpdate {
    public final Set messageIds;
    public final ReceptionInfo receptionInfo;

    public ReceptionUpdate(Set messageIds, ReceptionInfo receptionInfo) {
        this.messageIds = messageIds;
        this.receptionInfo = receptionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceptionUpdate)) {
            return false;
        }
        ReceptionUpdate receptionUpdate = (ReceptionUpdate) obj;
        // Set equality follows the Set contract: the same elements, whatever their order or the
        // set implementation.
        if (!Intrinsics.areEqual(this.messageIds, receptionUpdate.messageIds)) {
            return false;
        }
        return Intrinsics.areEqual(this.receptionInfo, receptionUpdate.receptionInfo);
    }

    @Override
    public final int hashCode() {
        // A Set's hash is the sum of its element hashes, so it ignores order and stays consistent
        // with the equality above.
        return this.receptionInfo.hashCode() + (this.messageIds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReceptionUpdate(messageIds=" + this.messageIds + ", receptionInfo=" + this.receptionInfo + ")";
    }
}
