/*
 * Builds the reactive work for one chat notification action when the Supplier is invoked, choosing
 * the chain by the action string. Both known actions wait for the first session-state emission and
 * then mark the chat received through ConversationFetcher. A reply then adds a step built from the
 * message id and reply text, and a step over the active profile name state with a MessageNotifier.
 * Mark-read instead runs a DeferredActionRunnable on completion. Any other action yields a result
 * carrying an error with the action name.
 */
package app.push;

import app.chat.ProviderLookup;

import com.telvafen.myphone.ChatReplyWorker;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import app.core2.DeferredActionRunnable;
import app.core2.SipServiceIntentTask;
import app.core2.ValueUtils;

import dispatch.MessageNotifier;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import le.Intrinsics;

import app.notification.NotificationCoordinator;

import threading.ThreadChecker;

import app.util.CommonUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.functions.Supplier;

public final class ChatActionTask implements Supplier {

    public final ChatReplyWorker worker;
    /**
     * Compared exactly against "chat_action_reply" and "chat_action_mark_read"; any other value,
     * including a different case, takes the error branch.
     */
    public final String action;

    /**
     * Only goes to ConversationFetcher, which builds the mark-received request.
     */
    public final int chatId;

    /**
     * Goes to the later reply, notifier and deferred steps, never to the mark-received request.
     */
    public final int messageId;
    public final String text;

    public ChatActionTask(ChatReplyWorker worker, String action, int chatId, int messageId, String text) {
        this.worker = worker;
        this.action = action;
        this.chatId = chatId;
        this.messageId = messageId;
        this.text = text;
    }

    @Override
    public final Object get() {
        String tag2 = ChatReplyWorker.tag2;
        final ChatReplyWorker worker = this.worker;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        final String replyText = this.text;
        // The providers are resolved here, when get runs, not at construction; a call off the main
        // thread is only reported through Asserts and execution continues.
        Asserts asserts = (Asserts) ((tc.b_2) worker.asserts).get();
        asserts.threadChecker.getClass();
        if (!ThreadChecker.isMainThread()) {
            asserts.report(new AssertionError("not the `main` thread"), ChatReplyWorker.tag2,
                    "Initialization must happen on the main thread");
        }
        final ProfileRegistry profileRegistry = (ProfileRegistry) ((tc.b_2) worker.profileRegistry).get();
        final ProviderLookup chatsService = (ProviderLookup) ((tc.b_2) worker.chatsService).get();
        final NotificationCoordinator notificationManager = (NotificationCoordinator) ((tc.b_2) worker.notificationManager).get();
        final MyPhoneController myPhoneController = (MyPhoneController) ((tc.b_2) worker.myPhoneController).get();
        io.reactivex.rxjava3.core.Maybe result;
        boolean areEqual = Intrinsics.areEqual(this.action, "chat_action_reply");
        int i = this.chatId;
        int i2 = this.messageId;
        if (areEqual) {
            Intrinsics.checkNotNull(myPhoneController);
            // Taking element 0 with no default means the chain waits for the first session-state
            // emission and errors if the stream completes without one.
            id.l0_2 observeSessionState = CommonUtils.observeSessionState(myPhoneController);
            ed.b_2 flatMapSingle = new ed.b_2(new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(observeSessionState, 0L, null), 5, new ConversationFetcher(chatsService, i, 0));
            ed.f_2 deferredCompletable = new ed.f_2(1, new SipServiceIntentTask(chatsService, i2, replyText));
            ed.b_2 replyChain = new ed.b_2(flatMapSingle, 0, deferredCompletable);
            io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount eventStream = profileRegistry.activeProfileNameState;
            ed.b_2 notifyChain = new ed.b_2(ValueUtils.wrapObservable(eventStream, eventStream), 5, new MessageNotifier(i2, replyText, notificationManager));
            result = new ed.b_2(replyChain, 0, notifyChain).toMaybe();
        } else if (Intrinsics.areEqual(this.action, "chat_action_mark_read")) {
            Intrinsics.checkNotNull(myPhoneController);
            id.l0_2 observeSessionState = CommonUtils.observeSessionState(myPhoneController);
            ed.b_2 flatMapSingle = new ed.b_2(new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(observeSessionState, 0L, null), 5, new ConversationFetcher(chatsService, i, 1));
            // Mark-read issues the same markChatsReceived call as reply (mode 1 of
            // ConversationFetcher is identical) and runs the deferred step with code 3 only after
            // that completes.
            result = flatMapSingle.doOnComplete(new DeferredActionRunnable(notificationManager, i2, 3)).toMaybe();
        } else {
            // The error is wrapped in the result rather than thrown from get, so callers see it
            // through the stream.
            result = new gd.b_2(3, new RuntimeException(ValueUtils.concatStrings("Unknown chat action: ", this.action)));
        }
        // The action is bounded by a 30 second timer on the main thread scheduler.
        TimeUnit unit = TimeUnit.SECONDS;
        // getClass() only null-checks schedulers2; the scheduler used is always
        // AndroidSchedulers.mainThread().
        worker.schedulers2.getClass();
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(unit, "unit is null");
        // Math.max clamps a negative delay to zero; 30 stays 30 seconds.
        return new gd.e_2(result, new gd.v_2(Math.max(0L, 30L), unit, scheduler), 4);
    }
}
