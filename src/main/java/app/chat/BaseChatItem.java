package app.chat;

import app.selection.IdentifiableItem;

public abstract class BaseChatItem implements IdentifiableItem<Integer> {
    public abstract MessageInfo getChatData();

    public abstract MessageType getChatParams();

    @Override // app.selection.IdentifiableItem
    public final Integer getId() {
        return Integer.valueOf(getChatData().id);
    }
}
