package app.di;

import app.chat.ChatInfo;
import app.chatlist.ChatItem;
import app.contacts.ContactMapper;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImageData;

/** Chat list rows built from a chat alone: no avatar, time or icons, as ChatItemAction builds them otherwise. */
public final class MainAppLocator {
    private MainAppLocator() {
    }

    /** The row of a chat: its title and initials, last message text and unread count. */
    public static ChatItem toChatItem(ChatInfo chat) {
        String title = (String) chat.otherParticipants$delegate.getValue();
        UserImageData imageData = new UserImageData(DrawableEntity.Empty.INSTANCE, ContactMapper.initialsOf(title), DrawableEntity.Empty.INSTANCE, 0);
        String text = chat.lastMessage != null ? chat.lastMessage.text : "";
        return new ChatItem(chat.chatId, chat.chatId, title, imageData, text, null, 0, null, chat.unreadMessagesCount, 0);
    }
}
