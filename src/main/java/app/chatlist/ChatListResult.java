/*
 * Immutable value pairing a possibly null chat list with the view mode the search layout shows.
 * Equality and hashing cover both fields, so deduplicating streams treat results with equal items
 * and the same mode as one value.
 */
package app.chatlist;

import com.telvafen.widget.SearchLayoutView;

import java.util.List;

public final class ChatListResult {

    /**
     * Null items with the progress mode, as opposed to an empty list.
     */
    public static final ChatListResult EMPTY = new ChatListResult(null, SearchLayoutView.ViewMode.Progress);

    public final List items;

    public final SearchLayoutView.ViewMode viewMode;

    public ChatListResult(List list, SearchLayoutView.ViewMode viewMode) {
        le.h_2.e(viewMode, "viewMode");

        this.items = list;
        this.viewMode = viewMode;
    }

    @Override
    public final String toString() {
        return "ChatListResult(items=" + this.items + ", viewMode=" + this.viewMode + ')';
    }

    @Override
    public final int hashCode() {
        // Null items hash as 0, so EMPTY hashes to the Progress mode's hash alone.
        return this.viewMode.hashCode() + (((this.items == null ? 0 : this.items.hashCode()) * 31) + 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChatListResult)) {
            return false;
        } else if (!le.h_2.a(this.items, ((ChatListResult) obj).items)) {
            return false;
        } else {
            if (this.viewMode != ((ChatListResult) obj).viewMode) {
                return false;
            } else {
                return true;
            }
        }
    }
}
