/*
 * Implements one RxJava Function and Predicate whose behaviour is chosen by the kind given to the
 * constructor, and every branch works on the same MessageListPresenter. As a function, it does one
 * of four things: it turns a (DeliveryState, flag) pair into an ActionTask or ActionSource that
 * applies that update to the presenter; it maps a (list, hint) pair onto the presenter's page
 * state output; it turns a number into a flatMap over the presenter's chat sessions; or it logs a
 * group promotion and yields NoUpdate. As a predicate, it passes items only while
 * messagesState.hasBottom is set, and the ChatInitialize branch of apply sets that flag.
 */
package app.chat;

import com.google.android.material.bottomsheet.IndexedFunction;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

import app.core2.LogLevel;
import app.imaging.MessageCallback;
import app.myphone.GroupTask;
import app.myphone.MultiActionHandler;
import app.scheduler.CallbackAdapter;
import app.sources.ActionSource;
import app.sources.ActionTask;
import app.streams.ObservableWrapper;
import app.tasks.Dispatcher;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChatEventHandler2 implements Function, Predicate {
    /**
     * Picks the branch of apply; test ignores it.
     */
    public final int kind;
    public final MessageListPresenter presenter;

    public ChatEventHandler2(MessageListPresenter chatPresenter, int i) {
        this.kind = i;
        this.presenter = chatPresenter;
    }

    // kind 0 turns a page update into its work; kind 1 has no branch of its own and takes the default
    @Override
    public Object apply(Object obj) {
        io.reactivex.rxjava3.core.Single completion;
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                // The pair's first element is the update and its second is a flag that is passed
                // on only to the GroupTask built for Update and NewMessages.
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                DeliveryState deliveryState = (DeliveryState) pair.getFirst();
                Boolean bool = (Boolean) pair.getSecond();
                // A null flag throws here, before any update is dispatched.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                MessageListPresenter chatPresenter = this.presenter;
                chatPresenter.getClass();
                if (deliveryState instanceof ChatInitialize) {
                    // The flag is set when apply runs, not when the returned task runs, so test
                    // starts passing items from this point on.
                    chatPresenter.messagesState.hasBottom = true;
                    completion = new ActionTask(new MessageCallback(chatPresenter, 10, (ChatInitialize) deliveryState));
                } else if (deliveryState instanceof History) {
                    completion = new ActionTask(new MessageCallback(chatPresenter, 8, (History) deliveryState));
                } else if (deliveryState instanceof Tail) {
                    completion = new ActionTask(new MessageCallback(chatPresenter, 7, (Tail) deliveryState));
                } else if (deliveryState instanceof Update) {
                    completion = new ActionTask(new GroupTask(chatPresenter, (Update) deliveryState, booleanValue, 3));
                } else if (deliveryState instanceof UpdatePrefetched) {
                    completion = new ActionTask(new MessageCallback((UpdatePrefetched) deliveryState, 9, chatPresenter));
                } else if (deliveryState instanceof NewMessages) {
                    completion = new ActionTask(new GroupTask(chatPresenter, (NewMessages) deliveryState, booleanValue, 2));
                } else {
                    // Status, file progress, edit and NoUpdate results are returned at once as
                    // ActionSource rather than through the shared completion variable.
                    int i = 1;
                    if (deliveryState instanceof DeliveryStatus2) {
                        return new ActionSource(i, new MultiActionHandler(chatPresenter, 9, (DeliveryStatus2) deliveryState));
                    }
                    if (deliveryState instanceof FileProgressEvent) {
                        return new ActionSource(i, new MultiActionHandler(chatPresenter, 7, (FileProgressEvent) deliveryState));
                    }
                    if (deliveryState instanceof MessageEdited) {
                        return new ActionSource(i, new MultiActionHandler(chatPresenter, 8, (MessageEdited) deliveryState));
                    }
                    // NoUpdate is a singleton, so it is matched by equality rather than by type.
                    if (Intrinsics.areEqual(deliveryState, NoUpdate.INSTANCE)) {
                        return new ActionSource(i, new CallbackAdapter(25, chatPresenter));
                    }
                    // Any DeliveryState type not listed above fails the whole stream here.
                    throw new NoWhenBranchMatchedException();
                }
                return completion;
            case 2:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                List list = (List) pair2.getFirst();
                ListHint listHint = (ListHint) pair2.getSecond();
                // Each (list, hint) pair becomes a mapping of the presenter's pageStateOutput,
                // with a Dispatcher that carries both values.
                return this.presenter.pageStateOutput.map(new Dispatcher(list, 18, listHint));
            case 3:
                int intValue = ((Number) obj).intValue();
                MessageListPresenter chatPresenter3 = this.presenter;
                // The incoming number is handed, together with the presenter, to the function
                // applied to each chat session item.
                return new ObservableWrapper(chatPresenter3.presenter.chatSessions).flatMap(new IndexedFunction(chatPresenter3, intValue, 4));
            default:
                // Reached by every kind other than 0, 2 and 3; the item must be a non-null Unit.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                MessageListPresenter chatPresenter4 = this.presenter;
                Logger logger = chatPresenter4.log;
                String tag = chatPresenter4.getTag();
                LogLevel logLevel = LogLevel.Debug;
                // The message is written only when the logger's level is at or below Debug.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, tag, "the chat have been promoted to group");
                }
                return NoUpdate.INSTANCE;
        }
    }

    @Override
    public boolean test(Object obj) {
        Intrinsics.checkNotNullParameter((Pair) obj, "it");
        // The pair's contents are not read; the pair is only checked for null, and the result
        // depends only on presenter state.
        return this.presenter.messagesState.hasBottom;
    }
}
