/*
 * Function mapping for chat-store streams. Kind selects the job. 0 turns an error into the store,
 * and 1 turns any value into the store. 2, 3 and 4 wrap message-status, conversation-removed and
 * session-closed notifications in a ChatUpdateTask. 5 reports true the first time a fetch is
 * requested. Any other kind moves a chat to the head of the store's list and returns true.
 */
package app.chatlist;

import com.telvafen.myphone.proto.AnonymousSessionClosed;
import com.telvafen.myphone.proto.NotificationChatMessageStatus;
import com.telvafen.myphone.proto.NotificationConversationRemoved;

import java.util.ArrayList;

import app.chat.ChatInfo;
import app.common.ChatUpdateTask;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStreamMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final ChatStore presenter;

    public ChatStreamMapper(ChatStore presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Used as the error fallback by ChatListLoader, so a failed load still emits the
                // store.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return this.presenter;
            case 1:
                return this.presenter;
            case 2: {
                NotificationChatMessageStatus status = (NotificationChatMessageStatus) obj;
                Intrinsics.checkNotNullParameter(status, "msg");
                // The ChatUpdateTask selector differs per notification type: 4 here, 5 for
                // removals, 6 for closed sessions.
                ChatUpdateTask task = new ChatUpdateTask(this.presenter, 4, status);
                return new id.y0_2(4, task);
            }
            case 3: {
                NotificationConversationRemoved removed = (NotificationConversationRemoved) obj;
                Intrinsics.checkNotNullParameter(removed, "msg");
                ChatUpdateTask task = new ChatUpdateTask(this.presenter, 5, removed);
                return new id.y0_2(4, task);
            }
            case 4: {
                AnonymousSessionClosed closed = (AnonymousSessionClosed) obj;
                Intrinsics.checkNotNullParameter(closed, "msg");
                ChatUpdateTask task = new ChatUpdateTask(this.presenter, 6, closed);
                return new id.y0_2(4, task);
            }
            case 5: {
                Boolean result = (Boolean) obj;
                ChatStore store = this.presenter;
                // Only the first request triggers a fetch.
                if (!store.fetchRequested) {
                    store.fetchRequested = true;
                    result = Boolean.TRUE;
                }
                // After the first call the incoming value passes through unchanged. For example, a
                // first call with false returns true, and a second call with false returns false.
                return result;
            }
            default: {
                ChatInfo chat = (ChatInfo) obj;
                ChatStore store = this.presenter;
                ArrayList chats = store.chats;
                // Drops the store's entries that ChatPredicate kind 1 accepts for this chat, then
                // inserts the chat at index 0. The list is changed in place on the store.
                ChatPredicate predicate = new ChatPredicate(chat, 1);
                chats.removeIf(new PredicateAdapter(predicate, 3));
                ArrayList updatedChats = store.chats;
                Intrinsics.checkNotNull(chat);
                updatedChats.add(0, chat);
                // Always reports true after the reorder.
                return Boolean.TRUE;
            }
        }
    }
}
