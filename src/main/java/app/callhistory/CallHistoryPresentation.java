/*
 * Holds the rows mapped by CallHistoryMapper together with the all-loaded flag copied from
 * CallHistoryResult. items is not checked for null, and equals and hashCode both dereference it,
 * so a non-null list is needed. The hash is items.hashCode() * 31 plus 1231 or 1237 for the flag.
 */
package app.callhistory;

import java.util.ArrayList;

public final class CallHistoryPresentation {
    public final boolean isAllLoaded;
    public final ArrayList items;

    public CallHistoryPresentation(final ArrayList list, final boolean allLoaded) {
        items = list;
        isAllLoaded = allLoaded;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallHistoryPresentation)) {
            return false;
        }
        final CallHistoryPresentation callHistoryPresentation = (CallHistoryPresentation) obj;
        if (!this.items.equals(callHistoryPresentation.items)) {
            return false;
        }
        return this.isAllLoaded == callHistoryPresentation.isAllLoaded;
    }

    @Override
    public final int hashCode() {
        final int i = this.items.hashCode() * 31;
        return Boolean.hashCode(this.isAllLoaded) + i;
    }

    @Override
    public final String toString() {
        return "CallHistoryPresentation(items=" + this.items + ", isAllLoaded=" + this.isAllLoaded + ')';
    }
}
