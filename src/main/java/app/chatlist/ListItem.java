/*
 * Row contract for the chat list: an identifiable item that exposes its CallQuery type.
 */
package app.chatlist;

import app.selection.IdentifiableItem;

public interface ListItem extends IdentifiableItem {

    CallQuery getType();
}
