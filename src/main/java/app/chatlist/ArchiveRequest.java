/*
 * Immutable value that pairs an archive-or-unarchive flag with the set of ids it applies to;
 * equals, hashCode and toString are built from both fields.
 */
package app.chatlist;

import java.util.Set;
import le.Intrinsics;

public final class ArchiveRequest {

    public final boolean archive;

    public final Set<Integer> ids;

    public ArchiveRequest(boolean archive, Set<Integer> ids) {
        // A null set is rejected at construction, so ids is non-null everywhere else, including
        // hashCode.
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.archive = archive;
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ArchiveRequest)) {
                return false;
            }
            ArchiveRequest that = (ArchiveRequest) other;
            if (this.archive != that.archive) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ids, that.ids)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so archive=true with an empty
        // set hashes to 1231 * 31 + 0 = 38161.
        return (Boolean.hashCode(this.archive) * 31) + this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "ArchiveRequest(archive=" + this.archive + ", ids=" + this.ids + ")";
    }
}
