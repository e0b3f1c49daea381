/*
 * Input to CallHistoryMapper: the raw CallHistoryItem list for one load, together with whether all
 * entries are loaded. The list is raw, but the mapper iterates it as CallHistoryItem, so an
 * element of another type fails there with ClassCastException.
 */
package app.callhistory;

import java.util.List;

import le.Intrinsics;

public final class CallHistoryResult {
    public final boolean isAllLoaded;
    public final List items;

    public CallHistoryResult(final List list, final boolean allLoaded) {
        // items is checked here, and hashCode relies on that when it calls items.hashCode()
        // without a guard.
        Intrinsics.checkNotNullParameter(list, "items");
        items = list;
        isAllLoaded = allLoaded;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallHistoryResult)) {
            return false;
        }
        final CallHistoryResult callHistoryResult = (CallHistoryResult) obj;
        if (!Intrinsics.areEqual(this.items, callHistoryResult.items)) {
            return false;
        }
        return this.isAllLoaded == callHistoryResult.isAllLoaded;
    }

    @Override
    public final int hashCode() {
        final int i = this.items.hashCode() * 31;
        return Boolean.hashCode(this.isAllLoaded) + i;
    }

    @Override
    public final String toString() {
        return "CallHistoryResult(items=" + this.items + ", isAllLoaded=" + this.isAllLoaded + ')';
    }
}
