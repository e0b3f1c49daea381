/*
 * Holds the two per-item steps of the notification streams, chosen by kind. For kind 1, apply
 * builds a Completable for a chat message; for any other kind it builds one for a missed call.
 * test filters chat messages by app state and visible screen. Each Completable gathers channel
 * state and a photo, plus a preview for chats, from NotificationCoordinator and
 * ProfileNotificationDataProvider. Errors go to NotificationErrorConsumer to be logged.
 */
package app.notification;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.hms.R;

import app.calls.BackgroundTask;
import app.callnotification.AppState;
import app.core2.ValueUtils;
import app.dispatch2.CompletableConstants;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.MultiFunction;
import app.dispatch2.MultiTask;
import app.dispatch2.FlatMapSingle;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.ObservableWrapper;

import java.util.Optional;

import le.Intrinsics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import kotlin.Triple;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class ChatNotificationPipeline implements Function, Predicate {
    public final NotificationCoordinator handler;
    public final int kind;

    public ChatNotificationPipeline(NotificationCoordinator notificationCoordinator, int i) {
        this.kind = i;
        this.handler = notificationCoordinator;
    }

    @Override // zc.Function
    public Object apply(Object obj) {
        int i = this.kind;
        NotificationCoordinator notificationCoordinator = this.handler;
        switch (i) {
            case 1:
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                ChatMessage2 chatMessage2 = (ChatMessage2) triple.getFirst();
                // When the chats notifier already has an active notification, the preparatory step
                // is an empty Completable. Otherwise a chain is built from the provider's
                // BackgroundTask and DataProviderFunction and subscribed on the Android main
                // thread.
                boolean shouldSkip = notificationCoordinator.chatsNotifications.hasActiveNotification();
                DataProvider dataProvider = notificationCoordinator.dataProvider;
                Completable completable;
                if (shouldSkip) {
                    completable = CompletableConstants.EMPTY;
                } else {
                    ProfileNotificationDataProvider provider = (ProfileNotificationDataProvider) dataProvider;
                    provider.getClass();
                    BackgroundTask backgroundTask = new BackgroundTask(3, provider);
                    ObservableWrapper observableWrapper = new ObservableWrapper(4, backgroundTask);
                    SchedulerProvider schedulers = provider.schedulers;
                    Single sourceSingle = ValueUtils.subscribeOnScheduler(schedulers, observableWrapper);
                    DataProviderFunction dataProviderFunction = new DataProviderFunction(provider, 0);
                    FlatMapSingle chainedCompletable = new FlatMapSingle(sourceSingle, 5, dataProviderFunction);
                    schedulers.getClass();
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    completable = chainedCompletable.subscribeOn(scheduler);
                }
                // Throws if the triple carried no message, before any photo or preview work is set
                // up.
                Intrinsics.checkNotNull(chatMessage2);
                Single channelState = notificationCoordinator.observeChannelState();
                ProfileNotificationDataProvider profileNotificationDataProvider = (ProfileNotificationDataProvider) dataProvider;
                Single photo = profileNotificationDataProvider.loadPhoto(chatMessage2.senderImage);
                String preview = chatMessage2.preview;
                Single content;
                // An empty preview skips the profile lookup and contributes an empty Optional.
                // Otherwise the current profile stream is wrapped and passed with the preview to
                // MultiFunction.
                if (preview.length() == 0) {
                    content = Single.just(Optional.empty());
                } else {
                    ObservableRefCount currentProfile = profileNotificationDataProvider.profileRegistry.currentProfile;
                    Single eventStream = ValueUtils.wrapObservable(currentProfile, currentProfile);
                    MultiFunction multiFunction = new MultiFunction(profileNotificationDataProvider, 9, preview);
                    content = eventStream.flatMap(multiFunction);
                }
                // The identity zipper passes the three results on as one Object array in the order
                // channel state, photo, content, and ChatMessageFunction receives that array with
                // the message.
                Single combined = Single.zipArray(values -> values, channelState, photo, content);
                ChatMessageFunction chatMessageFunction = new ChatMessageFunction(notificationCoordinator, chatMessage2, 0);
                Single mapSingle = combined.map(chatMessageFunction);
                DeferredCompletable deferredCompletable = new DeferredCompletable(5, mapSingle);
                // The preparatory Completable and the deferred notification Single are combined
                // through FlatMapSingle. Any error is logged under kind 1 as a failed chat
                // notification.
                Completable peekCompletable = new FlatMapSingle(completable, 0, deferredCompletable).doOnError(new NotificationErrorConsumer(notificationCoordinator, 1));
                return new DeferredCompletable(7, peekCompletable);
            default:
                MissedCall missedCall = (MissedCall) obj;
                Intrinsics.checkNotNull(missedCall);
                // Missed calls skip the preview step: channel state and the caller's photo are
                // zipped and handed with the call to MultiTask.
                Single zip = Single.zip(notificationCoordinator.observeChannelState(), ((ProfileNotificationDataProvider) notificationCoordinator.dataProvider).loadPhoto(missedCall.callerImage), new MultiTask(notificationCoordinator, missedCall, false, 10));
                // Errors are logged under kind 3 as a failed missed call notification.
                Completable peekCompletable2 = new DeferredCompletable(5, zip).doOnError(new NotificationErrorConsumer(notificationCoordinator, 3));
                return new DeferredCompletable(7, peekCompletable2);
        }
    }

    // In the foreground, a chat message is notified only when neither the chat list nor its conversation is shown.
    @Override // zc.Predicate
    public boolean test(Object obj) {
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
        ChatMessage2 chatMessage2 = (ChatMessage2) triple.getFirst();
        AppState appState = (AppState) triple.getSecond();
        Integer num = (Integer) triple.getThird();
        // In the background every message passes. A null destination id counts as not being on the
        // chat list.
        if (appState != AppState.BACKGROUND) {
            if (num == null || num.intValue() != R.id.chatListFragment) {
                // Example: in the foreground, on a screen other than the chat list, with
                // conversation 12 absent from desktopService.listeners, the message passes. With
                // 12 present it is dropped.
                if (!this.handler.desktopService.listeners.contains(chatMessage2.conversationId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
