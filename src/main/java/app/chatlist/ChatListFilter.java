/*
 * Decides which entries of the source adapter's item list may be selected, depending on the
 * variant. Variant 0 accepts any ListItem except the CallQuery.Delimiter type. Every other variant
 * accepts only BaseChatItems whose chat data is not deleted and whose messageType ordinal is 0 or
 * 6. Lookups by position and by id both resolve to one item in source.items, and matchesItem then
 * gives the answer.
 */
package app.chatlist;

import app.adapters.MappedSelectableWrapper;
import app.chat.BaseChatItem;
import app.jvm.Intrinsics;
import app.selection.IdentifiableItem;
import app.selection.ItemListAdapter;

import java.util.Iterator;

public final class ChatListFilter extends MappedSelectableWrapper {
    public final int variant;
    public final ItemListAdapter source;

    public ChatListFilter(ItemListAdapter source, int i) {
        super();
        this.variant = i;
        this.source = source;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final boolean isSelectableAt(int position) {
        // Position -1 is never selectable; any other position reads source.items directly.
        return position != -1 && matchesItem((IdentifiableItem) source.items.get(position));
    }

    @Override
    public final boolean isSelectableId(Object obj, boolean requirePresent) {
        // The id is narrowed through longValue to an int and compared with each item's id as an
        // int. For example, an id of 5L matches an item whose id is the Integer 5.
        int intValue = (int) ((Number) obj).longValue();
        Iterator it = source.items.iterator();
        Object next;
        // Linear scan for the first item with a matching id; next is left null when the list holds
        // no match.
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((Number) ((IdentifiableItem) next).getId()).intValue() != intValue);
        IdentifiableItem identifiableItem = (IdentifiableItem) next;
        if (identifiableItem == null) {
            // An id missing from the list counts as selectable only when the caller does not
            // require it to be present.
            return !requirePresent;
        }
        return matchesItem(identifiableItem);
    }

    public final boolean matchesItem(IdentifiableItem identifiableItem) {
        // Both branches cast the item to the type their variant expects, so a filter built with
        // the wrong variant for its list fails at the cast.
        switch (variant) {
            case 0:
                ListItem listItem = (ListItem) identifiableItem;
                Intrinsics.e(listItem, "item");
                return listItem.getType() != CallQuery.Delimiter;
            default:
                BaseChatItem chatItem = (BaseChatItem) identifiableItem;
                Intrinsics.e(chatItem, "item");
                // Only chats that are not closed and whose type has ordinal 0 or 6 qualify
                if (!chatItem.getChatData().isDeleted) {
                    int ordinal = chatItem.getChatData().messageType.ordinal();
                    if (ordinal == 0 || ordinal == 6) {
                        return true;
                    }
                }
                return false;
        }
    }
}
