package chat;

import app.chat.ChatMessage2;
import app.chat.ComposerState;
import app.chat.LeaveChatMessage;
import com.telvafen.sipphone.chats.ChatViewModel;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * The handlers of com.telvafen.sipphone.chats.ChatViewModel, as app.chat.ChatRemovalHandler's are
 * for ChatPresenter3: variant 0 puts the message with the chosen id into the composer, every other
 * variant logs a LeaveChatMessage.
 */
public final class ChatViewModelHandlers<T> implements Consumer<T> {
    public final int variant;
    public final ChatViewModel owner;

    public ChatViewModelHandlers(ChatViewModel chatPresenter3, int i) {
        this.variant = i;
        this.owner = chatPresenter3;
    }

    @Override
    public final void accept(Object obj) {
        boolean z;
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                ChatViewModel chatPresenter3 = this.owner;
                Iterator it = chatPresenter3.messagesState.messages.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        int i = ((ChatMessage2) obj).messageId;
                        // A null id never matches, so the loop ends without a message and nothing
                        // is sent.
                        if (num != null) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (z && i == num.intValue()) {
                            break;
                        }
                    }
                }
                ChatMessage2 chatMessage2 = (ChatMessage2) obj;
                // Only the first message with the id is used. Its id is pushed to chatIdState
                // before its text goes to the composer.
                if (chatMessage2 != null) {
                    Intrinsics.checkNotNull(num);
                    ComposerState composerState = chatPresenter3.inputField;
                    composerState.chatIdState.onNext(num);
                    composerState.sendText(chatMessage2.text);
                    return;
                }
                return;
            default:
                int message = ((LeaveChatMessage) obj).message;
                ChatViewModel chatPresenter32 = this.owner;
                Logger logger = chatPresenter32.logger;
                String name = chatPresenter32.getName();
                LogLevel level = LogLevel.Debug;
                // Logs only when the logger's minimum level is Debug or lower.
                if (logger.minLevel.compareTo(level) <= 0) {
                    logger.sink.log(level, name, "chat no longer available");
                }
                return;
        }
    }
}
