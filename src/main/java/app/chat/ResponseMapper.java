/*
 * Serves as both an RxJava Function and Predicate for one chat's ChainedTask, whose state holds
 * the current ChatInfo. The predicate cases keep only server messages for the current chat id:
 * conversation info, conversation removed, anonymous session closed, and by default my-messages
 * lists. The function cases turn those messages into id.y0_2 actions. Case 4 instead compares an
 * incoming participant list with the state and writes the updated ChatInfo back into chat.state.
 * Because the chat id is read from chat.state at call time, filters always use the latest state.
 */
package app.chat;

import com.telvafen.myphone.proto.AnonymousSessionClosed;
import com.telvafen.myphone.proto.ChatMessage;
import com.telvafen.myphone.proto.ExternalChatCloseReason;
import com.telvafen.myphone.proto.NotificationConversationRemoved;
import com.telvafen.myphone.proto.ResponseConversationInfo;
import com.telvafen.myphone.proto.ResponseMyMessages;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.conversations.ChatStateAction;
import app.messages.ChatResponseAction;
import app.request.TaskSupplier;
import app.work.ChainedTask;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements Function, Predicate {
    // Selects which mapping (odd values) or filter (even values) this instance performs.
    public final int type;
    public final ChainedTask chat;

    public ResponseMapper(ChainedTask chat, int type) {
        this.type = type;
        this.chat = chat;
    }

    @Override
    public Object apply(Object o) {
        switch (type) {
            case 1:
                {
                    // Yields an empty list or up to two actions: a recipients update when the
                    // recipient list is non-empty, and an archive update when the archive field is
                    // set.
                    ResponseConversationInfo msg = (ResponseConversationInfo) o;
                    ArrayList list = new ArrayList<>();
                    Collection recipients = msg.getConversation().getRecipientsList();
                    boolean empty = recipients.isEmpty();
                    ChainedTask chat = this.chat;
                    if (!empty) {
                        l8.d0_2 recipientsList = msg.getConversation().getRecipientsList();
                        TaskSupplier task = new TaskSupplier(chat, 15, recipientsList);
                        list.add(new id.y0_2(2, task));
                    }
                    // hasArchived tells an absent field from an explicit false, so the archive
                    // state is left alone when the message does not carry it.
                    if (msg.getConversation().hasArchived()) {
                        boolean archived = msg.getConversation().isArchived();
                        ChatArchiveCallable updater = new ChatArchiveCallable(chat, archived, 0);
                        list.add(new id.y0_2(4, updater));
                    }
                    return list;
                }
            case 3:
                {
                    NotificationConversationRemoved removed = (NotificationConversationRemoved) o;
                    ChainedTask chat = this.chat;
                    ChatResponseAction action = new ChatResponseAction(removed, 12, chat);
                    return new id.y0_2(4, action);
                }
            case 4:
                {
                    List newParticipants = (List) o;
                    ChainedTask chat = this.chat;
                    ChatInfo current = (ChatInfo) chat.state;
                    ChatInfo updated;
                    // Only a participant list that differs from the current one produces a new
                    // state; an equal list gives no update.
                    if (!Intrinsics.areEqual(current.participants, newParticipants)) {
                        updated = ChatInfo.copy$default(current, newParticipants, false, 0, null, 16381);
                    } else {
                        updated = null;
                    }
                    CallConnectionManager result;
                    if (updated != null) {
                        // The new ChatInfo is stored before NewInfo is returned, so later calls on
                        // this task compare and filter against it.
                        chat.state = updated;
                        result = new NewInfo(updated);
                    } else {
                        // An unchanged participant list maps to the shared NullConnectionManager
                        // instance.
                        result = NullConnectionManager.INSTANCE;
                    }
                    return result;
                }
            case 5:
                {
                    ResponseMyMessages messages = (ResponseMyMessages) o;
                    ChainedTask chat = this.chat;
                    ChatResponseAction action = new ChatResponseAction(messages, 11, chat);
                    return new id.y0_2(4, action);
                }
            case 7:
                {
                    AnonymousSessionClosed closed = (AnonymousSessionClosed) o;
                    // handled is true only when the close reason is ECCR_IsHandled; every other
                    // reason passes false.
                    boolean handled = closed.getCloseReason() == ExternalChatCloseReason.ECCR_IsHandled;
                    ChainedTask chat = this.chat;
                    ChatArchiveCallable updater = new ChatArchiveCallable(chat, handled, 1);
                    return new id.y0_2(4, updater);
                }
            default:
                {
                    // Any type value without its own case maps to a ChatStateAction for this chat.
                    ChainedTask chat = this.chat;
                    ChatStateAction action = new ChatStateAction(7, chat);
                    return new id.y0_2(4, action);
                }
        }
    }

    @Override
    public boolean test(Object o) {
        switch (type) {
            case 0:
                {
                    ResponseConversationInfo it = (ResponseConversationInfo) o;
                    // Keeps conversation info only for the chat currently held in chat.state.
                    return it.getConversation().getIdConversation() == ((ChatInfo) chat.state).chatId;
                }
            case 2:
                {
                    NotificationConversationRemoved removed = (NotificationConversationRemoved) o;
                    return removed.getIdConversation() == ((ChatInfo) chat.state).chatId;
                }
            case 6:
                {
                    AnonymousSessionClosed closed = (AnonymousSessionClosed) o;
                    return closed.getIdConversation() == ((ChatInfo) chat.state).chatId;
                }
            default:
                {
                    // Returns true if at least one message in the list belongs to the current
                    // chat; an empty list returns false.
                    ResponseMyMessages messages = (ResponseMyMessages) o;
                    l8.d0_2 messagesList = messages.getMessagesList();
                    boolean empty = messagesList.isEmpty();
                    boolean found = false;
                    if (!empty) {
                        Iterator iterator = messagesList.iterator();
                        // Advances until a message's conversation id matches: for ids [3, 7] and
                        // chatId 7, 3 is skipped, 7 stops the loop and found becomes true; running
                        // out of messages returns false.
                        do {
                            if (!iterator.hasNext()) {
                                return found;
                            }
                        } while (((ChatMessage) iterator.next()).getIdConversation() != ((ChatInfo) chat.state).chatId);
                        found = true;
                    }
                    return found;
                }
        }
    }
}
