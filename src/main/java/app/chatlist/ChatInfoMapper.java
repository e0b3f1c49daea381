/*
 * Maps chat protocol messages to deferred work for the chat store, as an RxJava Function. Kind 0
 * takes a conversation-info response and builds a TaskCallable from its conversation, the store
 * and the service's provider lookup. Any other kind takes a file-progress notification and builds
 * a VoicemailTask from the store, the message and the service. Each task is returned wrapped in
 * id.y0_2 rather than run here.
 */
package app.chatlist;

import com.telvafen.myphone.proto.ChatPartyInfo;
import com.telvafen.myphone.proto.NotificationChatFileProgress;
import com.telvafen.myphone.proto.ResponseConversationInfo;

import app.chat.ProviderLookup;
import app.core.TaskCallable;
import app.scheduler.VoicemailTask;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInfoMapper implements io.reactivex.rxjava3.functions.Function {
    /**
     * 0 handles conversation-info responses; any other value handles file-progress notifications.
     */
    public final int kind;
    public final ChatStore presenter;
    public final ChatListService chatService;

    public ChatInfoMapper(ChatStore presenter, ChatListService chatService, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.chatService = chatService;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                ResponseConversationInfo info = (ResponseConversationInfo) obj;
                Intrinsics.checkNotNullParameter(info, "msg");
                ChatPartyInfo conversation = info.getConversation();
                // Fails fast if the response carries no conversation.
                Intrinsics.checkNotNullExpressionValue(conversation, "getConversation(...)");
                ProviderLookup service = this.chatService.chatService;
                ChatStore presenter = this.presenter;
                // Calling getClass() here serves only as a null check on the store before it is
                // handed to the task.
                presenter.getClass();
                Intrinsics.checkNotNullParameter(service, "chatService");
                TaskCallable task = new TaskCallable(conversation, presenter, service, 6);
                return new id.y0_2(2, task);
            }
            default: {
                NotificationChatFileProgress progress = (NotificationChatFileProgress) obj;
                Intrinsics.checkNotNullParameter(progress, "msg");
                VoicemailTask task = new VoicemailTask(this.presenter, progress, this.chatService, 3);
                return new id.y0_2(4, task);
            }
        }
    }
}
