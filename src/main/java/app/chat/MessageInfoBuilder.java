/*
 * Turns one ChatMessage2 into the MessageInfo the chat screen shows, when run as a Callable.
 * call() builds the reaction list, picks a time label (empty, "edited at" or send time) and blanks
 * the text for file messages without a sender name. It also derives the mark-as-read flag and asks
 * the presenter for a reply preview, then passes everything positionally to the MessageInfo
 * constructor.
 */
package app.chat;

import com.telvafen.sipphone.hms.R;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.push.DateTimeUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class MessageInfoBuilder implements Callable<MessageInfo> {
    public final ChatPresenter2 presenter;
    public final ChatMessage2 message;
    public final ZonedDateTime now;
    public final boolean showSenderName;
    public final boolean highlighted;
    public final boolean isEdited;
    public final boolean isOwnMessage;
    public final ChatMessage2 replyTo;

    public MessageInfoBuilder(ChatPresenter2 presenter, ChatMessage2 message, ZonedDateTime now, boolean showSenderName, boolean highlighted, boolean isEdited, boolean isOwnMessage, ChatMessage2 replyTo) {
        this.presenter = presenter;
        this.message = message;
        this.now = now;
        this.showSenderName = showSenderName;
        this.highlighted = highlighted;
        this.isEdited = isEdited;
        this.isOwnMessage = isOwnMessage;
        this.replyTo = replyTo;
    }

    @Override
    public final MessageInfo call() {
        ChatPresenter2 presenter = this.presenter;
        ChatMessage2 it = message;
        MessageType msgType = it.type;
        boolean isDeleted = it.isDeleted;

        List reactions;
        // Only messages that are not deleted and are of type Normal or Whisper get reactions;
        // every other message gets the shared empty list.
        if (!isDeleted && (msgType == MessageType.Normal || msgType == MessageType.Whisper)) {
            Map reactionMap = it.reactions;
            ArrayList destination = new ArrayList<>(reactionMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) reactionMap.entrySet()) {
                String key = (String) entry.getKey();
                // Each reaction key becomes one Reaction with count text "0" and false.
                String count = String.valueOf(0);
                destination.add(new Reaction(key, count, false));
            }
            // The reactions are returned sorted with PartyComparator, not in map iteration order.
            reactions = CollectionsKt.sortedWith(destination, new PartyComparator());
        } else {
            reactions = EmptyList.INSTANCE;
        }

        String str;
        // A deleted message gets an empty time label.
        if (isDeleted) {
            str = "";
        } else {
            ZonedDateTime editedAt = it.editedAt;

            edited:
            {
                if (editedAt != null) {
                    Object[] objArr = new Object[1];
                    objArr[0] = editedAt.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeUtils.timeFormatter);
                    // An edited message is labelled with R.string.edited_at, filled with the edit
                    // time in the device's default zone formatted by timeFormatter.
                    str = presenter.context.getString(R.string.edited_at, objArr);
                    if (str != null) {
                        break edited;
                    }
                }
                ZonedDateTime time = it.time;
                // Fallback label: the send time converted to the default zone and formatted the
                // same way.
                str = time.withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeUtils.timeFormatter);
            }
        }
        // When sender names are hidden and the message carries a file, the text is blanked;
        // otherwise the original text is kept.
        String text = !showSenderName && it.file != null ? "" : it.text;
        boolean mine = it.isMine;
        // Only a new message from someone else can be marked as read.
        boolean z2 = it.isNew && !mine;
        ChatMessage2 chatMessage = replyTo;
        // A reply preview is built through the presenter only when a replied-to message was
        // supplied; otherwise replyTo stays null.
        ReplyTo replyPreview = chatMessage != null ? presenter.toReplyPreview(chatMessage) : null;
        // Arguments are positional: now fills prevMessageTime, highlighted and isEdited fill
        // hasBackward and hasForward, and isOwnMessage fills isGroupChatMessage.
        return new MessageInfo(it.messageId, it.conversationId, msgType, it.time, str, now, it.senderId, it.senderName, text, mine, it.deliveryStatus, z2, highlighted, isEdited, it.editedAt, it.isDeleted, it.isForwarded, isOwnMessage, reactions, replyPreview);
    }
}
