package ba;

import app.actions.StateConsumer;
import app.call.PhoneCore;
import app.calls.CallConnection;
import app.calls.CallManager;
import app.chat.ChatFileCallable;
import app.chat.ChatsService;
import app.chat2.ChatDownloadController;
import app.chat2.DownloadParams;
import app.dispatch3.PushDependencies;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Callables over two captured values that the minifier merged; kind picks one: 16 starts the
 * download of a chat file into the active profile's chats folder (StateConsumer 5), 18 stops the incoming call a
 * push names (by its replaces id).
 */
public final class g_2 implements Callable {
    public final Object first;
    public final int kind;
    public final Object second;

    public g_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 16: {
                DownloadParams params = (DownloadParams) first;
                ChatDownloadController controller = (ChatDownloadController) second;
                String profileKey = controller.profileRegistry.getActiveProfile().getText();
                File file = (File) new ChatFileCallable((ChatsService) controller.chatService, profileKey, params.conversationId, params.downloadId, params.fileName).call();
                new StateConsumer(controller, params, params.link, 5).accept(file);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                PushDependencies dependencies = (PushDependencies) second;
                CallManager calls = (CallManager) dependencies.telephony;
                // The call ringing from the push ends as a dropped call (its container cancels the
                // pickup once the engine is up); with no such call the server's call is dropped raw.
                for (Object call : calls.activeCalls()) {
                    if (first.equals(((CallConnection) call).callData.replaces)) {
                        dependencies.handler.post(((CallConnection) call)::drop);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                ((PhoneCore) calls.core).stopCallRaw((String) first);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
