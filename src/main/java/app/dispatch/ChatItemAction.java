package app.dispatch;

import app.chat.ChatInfo;
import app.chat.ChatMessage2;
import app.chatlist.ChatItem;
import app.chatlist.ChatListPresenter;

import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.UserImageData;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * A chat-list row from (image, typing status) of one chat: the title, last-message text, time and
 * icon worked out for the chat, and the delivery icon of its last own message.
 */
public final class ChatItemAction implements Function {
    public final ChatInfo chat;
    public final String lastMsgText;
    public final String lastMsgTime;
    public final int lastMsgIcon;
    public final ChatListPresenter presenter;

    public ChatItemAction(ChatInfo chat, String lastMsgText, String lastMsgTime, int lastMsgIcon, ChatListPresenter presenter) {
        this.chat = chat;
        this.lastMsgText = lastMsgText;
        this.lastMsgTime = lastMsgTime;
        this.lastMsgIcon = lastMsgIcon;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        kotlin.Pair pair = (kotlin.Pair) value;
        // The chat's image with its initials, as AvatarProvider.avatarFor gives it.
        UserImageData imageData = (UserImageData) pair.getFirst();
        String typingStatus = (String) ((Optional) pair.getSecond()).orElse(null);
        // ChatInfo's lazy "otherParticipants" is the chat title (ChatTitleProvider kind 1).
        String title = (String) chat.otherParticipants$delegate.getValue();
        int statusIcon = 0;
        ChatMessage2 last = chat.lastMessage;
        if (last != null && last.isMine && !last.isDeleted) {
            switch (last.deliveryStatus.ordinal()) {
                case 1:
                    statusIcon = R.drawable.ic_chat_failed;
                    break;
                case 2:
                    statusIcon = R.drawable.ic_sent;
                    break;
                case 3:
                    statusIcon = R.drawable.ic_delivered;
                    break;
                case 4:
                    statusIcon = R.drawable.ic_read;
                    break;
                default:
                    break;
            }
        }
        return new ChatItem(chat.chatId, chat.chatId, title, imageData, lastMsgText, lastMsgTime, lastMsgIcon, typingStatus, chat.unreadMessagesCount, statusIcon);
    }
}
