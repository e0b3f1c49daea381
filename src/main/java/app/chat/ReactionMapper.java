/*
 * Sets an emoji reaction on a chat message for a ChatPresenter, with mode 0 acting as the error
 * logger. The other mode takes a (reaction, message id) pair and finds that message in the
 * presenter's list so its current reactions can be logged at Debug level. It then builds a
 * RequestSetMessageEmoji and sends it through the chat service's controller. The response is
 * wrapped in ed.f_2 mode 5 and handed to ed.p_2 along with a mode-0 ReactionMapper, which logs a
 * Throwable at Error level and returns it.
 */
package app.chat;

import com.telvafen.myphone.proto.RequestSetMessageEmoji;
import com.telvafen.myphone.proto.RequestSetMessageEmojiKt;
import com.telvafen.sipphone.Logger;
import app.core2.LogLevel;
import errors.ExceptionFormatter;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ReactionMapper implements io.reactivex.rxjava3.functions.Function {
    public final int mode;
    public final ChatPresenter owner;

    public ReactionMapper(ChatPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object item) {
        switch (this.mode) {
            case 0: {
                Throwable err = (Throwable) item;
                le.h_2.e(err, "err");
                ChatPresenter presenter = this.owner;
                Logger log = presenter.log;
                String tag = presenter.getTag();
                LogLevel level = LogLevel.Error;
                // The error is only formatted and written when the logger's level is Error or
                // lower.
                if (log.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.format(err, "failed to set reaction", false);
                    log.compositeSink.write(level, tag, message);
                }

                // The same throwable is returned, so the error passes on unchanged after logging.
                return err;
            }
            default: {
                kotlin.Pair pair = (kotlin.Pair) item;
                le.h_2.e(pair, "<name for destructuring parameter 0>");
                String reaction = (String) pair.getFirst();
                Integer msgIdValue = (Integer) pair.getSecond();
                ChatPresenter presenter = this.owner;
                // Messages are searched in list order, and the first one with a matching messageId
                // wins.
                Iterator iterator = presenter.messages.messages.iterator();

                Object element;
                int currentId;
                // Linear search for the message with the given id. A null id never matches, so the
                // message stays null and reactions fall back to kotlin.collections.MapsKt.emptyMap().
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    currentId = ((ChatMessage2) element).messageId;
                } while (msgIdValue == null || currentId != msgIdValue.intValue());

                ChatMessage2 msg = (ChatMessage2) element;
                Map reactions;
                if (msg != null) {
                    reactions = msg.reactions;
                } else {
                    reactions = kotlin.collections.MapsKt.emptyMap();
                }

                if (!reactions.isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) reactions.entrySet()) {
                        if (le.h_2.a(entry.getKey(), reaction)) {
                            ((ParticipantState) entry.getValue()).getClass();
                        }
                    }
                }

                String tag = presenter.getTag();
                LogLevel level = LogLevel.Debug;
                Logger log = presenter.log;
                if (log.level.compareTo(level) <= 0) {
                    String message = "set reaction " + reaction + ", currentReactions=" + reactions + ", shouldDelete=false";
                    log.compositeSink.write(level, tag, message);
                }

                // The id must be non-null here, because unboxing it into messageId fails
                // otherwise.
                le.h_2.b(msgIdValue);
                int messageId = msgIdValue;
                le.h_2.b(reaction);
                ChatPresenter2 chatPresenter = (ChatPresenter2) presenter.presenter;
                chatPresenter.getClass();
                ChatsService chatService = (ChatsService) chatPresenter.chatService;
                chatService.getClass();
                // The request carries only the message id and the emoji text; the reactions found
                // above are not put into it.
                RequestSetMessageEmoji.Builder builder = RequestSetMessageEmoji.newBuilder();
                le.h_2.d(builder, "newBuilder(...)");
                RequestSetMessageEmojiKt.Dsl dsl = new RequestSetMessageEmojiKt.Dsl(builder);
                dsl.setIdMessage(messageId);
                dsl.setEmoji(reaction);
                RequestSetMessageEmoji request = dsl._build();
                id.y0_2 response = chatService.myPhoneController.sendChatMessage(request);
                ed.f_2 completable = new ed.f_2(5, response);
                ReactionMapper errorMapper = new ReactionMapper(presenter, 0);
                return new ed.p_2(completable, 0, errorMapper);
            }
        }
    }
}
