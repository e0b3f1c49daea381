/*
 * Base for chat list items whose selection id is the id of their message data, boxed as an
 * Integer.
 */
package app.chat;

import app.selection.IdentifiableItem;

public abstract class BaseChatItem implements IdentifiableItem {
    public abstract MessageInfo getChatData();

    public abstract ChatMessageType2 getChatParams();

    @Override // app.selection.IdentifiableItem
    public final Integer getId() {
        return Integer.valueOf(getChatData().id);
    }
}
