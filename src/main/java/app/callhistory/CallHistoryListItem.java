/*
 * Pairs one CallHistoryPresentationItem with the status icon drawn beside it, as a list row. The
 * row exposes the wrapped item's id through Identifiable. Equality covers both parts, while the id
 * comes from the item alone.
 */
package app.callhistory;

import com.telvafen.sipphone.util.images.DrawableEntityLite;

import app.selection.Identifiable;
import le.Intrinsics;

public final class CallHistoryListItem implements Identifiable {
    public final CallHistoryPresentationItem item;
    public final DrawableEntityLite statusIcon;

    public CallHistoryListItem(final CallHistoryPresentationItem item, final DrawableEntityLite statusIcon) {
        Intrinsics.checkNotNullParameter(statusIcon, "statusIcon");

        this.item = item;
        this.statusIcon = statusIcon;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallHistoryListItem)) {
            return false;
        }

        final CallHistoryListItem listItem = (CallHistoryListItem) o;
        if (!Intrinsics.areEqual(this.item, listItem.item)) {
            return false;
        }
        return Intrinsics.areEqual(this.statusIcon, listItem.statusIcon);
    }

    @Override
    public final Comparable getId() {
        // Two rows for the same call with different icons report the same id yet are not equal.
        return item.id;
    }

    @Override
    public final int hashCode() {
        // item is dereferenced here and in getId, although the constructor checks only statusIcon.
        return this.statusIcon.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CallHistoryListItem(item=" + this.item + ", statusIcon=" + this.statusIcon + ')';
    }
}
