/*
 * Function mapping for chat transfers and unread counts. The constructor's argument order sets
 * kind. Kind 0 turns a transfer notification into a TaskCallable built from the store, the message
 * and the provider lookup. Kind 1 turns an unread map into a VoicemailTask and maps its result
 * through ChatStreamMapper kind 5.
 */
package app.chatlist;

import com.telvafen.myphone.proto.NotificationChatTransferred;

import java.util.Map;

import app.chat.ProviderLookup;
import app.core.TaskCallable;
import app.scheduler.VoicemailTask;
import kotlin.jvm.internal.Intrinsics;

public final class ChatTransferMapper implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final ChatListService service;
    public final ChatStore presenter;

    /**
     * Store before service selects kind 0.
     */
    public ChatTransferMapper(ChatStore presenter, ChatListService service) {
        this.kind = 0;
        this.presenter = presenter;
        this.service = service;
    }

    /**
     * Service before store selects kind 1.
     */
    public ChatTransferMapper(ChatListService service, ChatStore presenter) {
        this.kind = 1;
        this.service = service;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                NotificationChatTransferred transferred = (NotificationChatTransferred) obj;
                Intrinsics.checkNotNullParameter(transferred, "msg");
                ProviderLookup chatService = this.service.chatService;
                ChatStore presenter = this.presenter;
                // getClass() here serves only as a null check on the store.
                presenter.getClass();
                Intrinsics.checkNotNullParameter(chatService, "chatService");
                TaskCallable task = new TaskCallable(presenter, transferred, chatService, 7);
                return new id.y0_2(2, task);
            }
            default: {
                Map unread = (Map) obj;
                Intrinsics.checkNotNullParameter(unread, "unread");
                ChatStore presenter = this.presenter;
                VoicemailTask task = new VoicemailTask(this.service, presenter, unread, 2);
                // Mapping through ChatStreamMapper kind 5 turns the task's result into true the
                // first time, because the store's fetchRequested flag is then still unset.
                return new id.y0_2(4, task).map(new ChatStreamMapper(presenter, 5));
            }
        }
    }
}
