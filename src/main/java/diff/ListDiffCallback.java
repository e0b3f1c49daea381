package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.actions.CallListItem;

import java.util.List;
import java.util.Objects;

/** DiffUtil's callback over an old and a new list; kind 0 compares call list items by call id, 1 chat list rows (ListItem) by id; then by content. */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final int kind;
    public final List oldItems;
    public final List newItems;

    public ListDiffCallback(int kind, List oldItems, List newItems) {
        this.kind = kind;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        if (kind == 1) {
            return Objects.equals(((app.chatlist.ListItem) oldItems.get(oldPosition)).getId(), ((app.chatlist.ListItem) newItems.get(newPosition)).getId());
        }
        return Objects.equals(((CallListItem) oldItems.get(oldPosition)).callId, ((CallListItem) newItems.get(newPosition)).callId);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(oldItems.get(oldPosition), newItems.get(newPosition));
    }
}
