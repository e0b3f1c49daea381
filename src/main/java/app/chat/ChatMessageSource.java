/*
 * On each get call, builds a new reactive pipeline that loads messages for one ChatInfo into a
 * MessageListPresenter, reading the presenter's messagesState to decide what to request. One kind
 * derives a set of values from the held messages and loads them, one requests the next page
 * anchored at the first held message's id, and the remaining kinds refresh from the last held
 * message. A refresh needs messagesState.hasBottom to be set, and it falls back to the initial
 * page when no messages are held. Each path logs its decision at debug level when the logger's
 * level allows it.
 */
package app.chat;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerCallbacks;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.LinkedList;
import java.util.Set;

import app.actions.MultiLambda;
import app.core2.LogLevel;
import app.dispatch.MessageFunction;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.ResultSingle;
import app.functions.ChatFunction;
import app.operators.SingleMap;
import app.selection.HeldStatus;
import app.streams.Combiner;
import streams.EmptyObservable;
import app.streams.ObservableWrapper;
import app.util.CommonUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class ChatMessageSource implements Supplier {
    /**
     * Chooses which pipeline get builds.
     */
    public final int kind;
    public final MessageListPresenter presenter;
    public final ChatInfo chat;

    public ChatMessageSource(MessageListPresenter chatPresenter, ChatInfo chat, int i) {
        this.kind = i;
        this.presenter = chatPresenter;
        this.chat = chat;
    }

    // kind 0: prefetch replied messages, 1: load the next page, otherwise: refresh
    @Override
    public final Object get() {
        int i;
        switch (this.kind) {
            case 0:
                MessageListPresenter chatPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(chatPresenter, "this$0");
                ChatInfo chat = this.chat;
                Intrinsics.checkNotNullParameter(chat, "$chat");
                // Maps each held message with MappingFunction.TAG_ICON, drops null results, keeps
                // only values that the presenter-bound filter accepts, and collects them into a
                // Set so that duplicates are loaded once.
                Set replied = SequencesKt.toSet(SequencesKt.filter(SequencesKt.mapNotNull(CollectionsKt.asSequence(chatPresenter.messagesState.messages), MappingFunction.TAG_ICON), (kotlin.jvm.functions.Function1) new MultiLambda(26, chatPresenter)));
                String tag = chatPresenter.getTag();
                LogLevel logLevel = LogLevel.Debug;
                Logger logger = chatPresenter.log;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, tag, "prefetching replied messages " + replied);
                }
                // The loaded list goes through a PagingErrorHandler stage with an empty-list
                // default, then into a DialerCallbacks stage that also receives the replied set,
                // and the whole chain is wrapped in a DeferredCompletable.
                return new DeferredCompletable(5, new SingleMap(new SingleMap(chatPresenter.presenter.loadMessages(chat, replied), new PagingErrorHandler(chatPresenter, 2), 1).withDefault(EmptyList.INSTANCE), new DialerCallbacks(chatPresenter, 17, replied), 3));
            case 1:
                MessageListPresenter chatPresenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(chatPresenter2, "this$0");
                ChatInfo chat2 = this.chat;
                Intrinsics.checkNotNullParameter(chat2, "$chat");
                // The first held message is the paging anchor; with no messages, -1 is sent
                // instead, logged as "ID = -1".
                ChatMessage2 chatMessage2 = (ChatMessage2) CollectionsKt.firstOrNull(chatPresenter2.messagesState.messages);
                if (chatMessage2 != null) {
                    i = chatMessage2.messageId;
                } else {
                    i = -1;
                }
                String tag2 = chatPresenter2.getTag();
                LogLevel logLevel2 = LogLevel.Debug;
                Logger logger2 = chatPresenter2.log;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.write(logLevel2, tag2, "requesting the next page from ID = " + i);
                }
                // The fetched result is mapped with SmsFunctions.toParamsList, passed through a
                // PagingErrorHandler, and exposed as an Observable through a Combiner.
                return new Combiner(new SingleMap(Requests.fetchWithDefaults(chatPresenter2.presenter, chat2, i, 4).map(SmsFunctions.toParamsList), new PagingErrorHandler(chatPresenter2, 3), 1).toObservable(), 3);
            default:
                MessageListPresenter chatPresenter3 = this.presenter;
                Intrinsics.checkNotNullParameter(chatPresenter3, "this$0");
                ChatInfo chat3 = this.chat;
                Intrinsics.checkNotNullParameter(chat3, "$chat");
                ChatMessageQueue chatMessageQueue = chatPresenter3.messagesState;
                // hasBottom is set when ChatEventHandler2 handles a ChatInitialize; before that, a
                // refresh emits nothing.
                if (chatMessageQueue.hasBottom) {
                    LinkedList list = chatMessageQueue.messages;
                    int size = list.size();
                    // With nothing held yet there is no anchor, so the initial page is loaded in
                    // place of a refresh.
                    if (size == 0) {
                        String tag3 = chatPresenter3.getTag();
                        LogLevel logLevel3 = LogLevel.Debug;
                        Logger logger3 = chatPresenter3.log;
                        if (logger3.level.compareTo(logLevel3) <= 0) {
                            logger3.compositeSink.write(logLevel3, tag3, "requested a refresh, getting the initial page instead");
                        }
                        return chatPresenter3.loadInitialPage(chat3);
                    }
                    String tag4 = chatPresenter3.getTag();
                    LogLevel logLevel4 = LogLevel.Debug;
                    Logger logger4 = chatPresenter3.log;
                    if (logger4.level.compareTo(logLevel4) <= 0) {
                        logger4.compositeSink.write(logLevel4, tag4, "requesting a refresh");
                    }
                    // Waits on the session state of the chat service's controller, then reloads
                    // from the last held message; the held count also goes to MessageFunction, so
                    // with 20 messages the twentieth is the anchor and 20 is passed on.
                    return new HeldStatus(new ResultSingle(new ObservableWrapper(CommonUtils.observeSessionState(((ChatsService) chatPresenter3.presenter.chatService).myPhoneController)), 4, new ChatFunction(chatPresenter3, chat3, (ChatMessage2) CollectionsKt.last(list), 23)), 1, new MessageFunction(size, 6, chatPresenter3, chat3));
                }
                String tag5 = chatPresenter3.getTag();
                LogLevel logLevel5 = LogLevel.Debug;
                Logger logger5 = chatPresenter3.log;
                if (logger5.level.compareTo(logLevel5) <= 0) {
                    logger5.compositeSink.write(logLevel5, tag5, "requested a refresh, skipping because not initialized");
                }
                // An empty Observable completes at once without emitting.
                return EmptyObservable.INSTANCE;
        }
    }
}
