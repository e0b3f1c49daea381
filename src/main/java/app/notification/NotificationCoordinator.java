/*
 * This class coordinates chat and missed-call notifications from reactive sources wired up in the
 * constructor. Events on stateSubject are combined with the latest app foreground state and the
 * current screen, filtered, and turned into notification work one at a time. Events on
 * resumeSubject (also exposed as missedCalls) run through their own sequential pipeline, and
 * filtered profile events feed NotificationErrorConsumer kind 0. The cancel methods remove chat
 * notifications by id, where a chat uses 10 plus its number and id 10 stays while any higher id is
 * active.
 */
package app.notification;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;

import app.calls.CallStateSource2;
import app.calls.CallManager;
import app.calls.DeferredTask;

import app.core2.CallStatusViewModel;
import app.core2.ValueUtils;

import app.callnotification.AppForegroundTracker;

import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;

import androidx.core.app.NotificationManagerCompat;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import io.reactivex.rxjava3.core.Observable;

import runtime.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import rxinternal.Callbacks;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.Triple;

public final class NotificationCoordinator {

    public static final String TAG = "VoipApp.".concat("NotificationManager");
    public final CallStateSource2 telephony;
    public final MissedCallsNotifier missedCallsNotifications;
    public final ChatNotifier chatsNotifications;
    public final CallStatusViewModel desktopService;
    public final DataProvider dataProvider;
    public final SettingsStore settingsService;
    public final Logger log;
    /**
     * Trigger for the chat-notification pipeline; a PublishSubject keeps no history, so only
     * events sent after the constructor's subscription are handled.
     */
    public final PublishSubject stateSubject;
    public final PublishSubject resumeSubject;
    /** The missed calls to notify: resumeSubject under the name the push handling uses. */
    public final PublishSubject missedCalls;

    public NotificationCoordinator(
            CallStateSource2 telephony,
            MissedCallsNotifier missedCallsNotifications,
            ChatNotifier chatsNotifications,
            CallStatusViewModel desktopService,
            DataProvider dataProvider,
            SettingsStore settingsService,
            Logger log,
            ProfileRegistry profileRegistry,
            AppForegroundTracker appStateObserver) {
        Intrinsics.checkNotNullParameter(telephony, "telephony");
        Intrinsics.checkNotNullParameter(missedCallsNotifications, "missedCallsNotifications");
        Intrinsics.checkNotNullParameter(chatsNotifications, "chatsNotifications");
        Intrinsics.checkNotNullParameter(desktopService, "desktopService");
        Intrinsics.checkNotNullParameter(dataProvider, "dataProvider");
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(appStateObserver, "appStateObserver");

        this.telephony = telephony;
        this.missedCallsNotifications = missedCallsNotifications;
        this.chatsNotifications = chatsNotifications;
        this.desktopService = desktopService;
        this.dataProvider = dataProvider;
        this.settingsService = settingsService;
        this.log = log;
        this.stateSubject = PublishSubject.create();
        this.resumeSubject = PublishSubject.create();
        // Both fields refer to one subject, so events sent through either name enter the same
        // pipeline.
        this.missedCalls = this.resumeSubject;

        Observable screenSource = desktopService.destinations.map(FilteredList.ON_SCREEN);
        // Starting with the dialer fragment id gives withLatestFrom a screen value before the
        // first navigation event. Without it, stateSubject events would be dropped until a
        // destination arrived; the app state source must also have emitted.
        Observable dialerSource = Observable.concat(Observable.just(R.id.dialerFragment), screenSource);

        // ChatNotificationPipeline kind 0 decides which events proceed, and kind 1 builds the
        // work. concatMapCompletable runs jobs strictly in order, one at a time. An error ends
        // this subscription after NotificationErrorConsumer kind 2 receives it.
        this.stateSubject.withLatestFrom(appStateObserver.state, dialerSource, Triple::new).filter(new ChatNotificationPipeline(this, 0)).concatMapCompletable(new ChatNotificationPipeline(this, 1))
                .subscribe(new DeferredTask(3), new NotificationErrorConsumer(this, 2));

        // Each resume event becomes a ChatNotificationPipeline kind 2 job, run one after another.
        // Errors go to NotificationErrorConsumer kind 4 and end the subscription.
        this.resumeSubject.concatMapCompletable(new ChatNotificationPipeline(this, 2)).subscribe(new DeferredTask(3), new NotificationErrorConsumer(this, 4));
        // Only events passing FilteredList.ON_PROFILES reach consumer kind 0, and errors go to
        // Callbacks.ON_ERROR.
        com.bumptech.glide.c_2.e0(profileRegistry).filter(FilteredList.ON_PROFILES).subscribe(new NotificationErrorConsumer(this, 0), Callbacks.ON_ERROR, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    }

    /**
     * Does nothing when the chat notifier has no platform NotificationManager, since active
     * notifications can only be listed through it.
     */
    public final void cancelStaleNotifications() {
        ChatNotifier chatsNotifications = this.chatsNotifications;
        NotificationManager notificationManager = chatsNotifications.notificationManager;
        if (notificationManager != null) {
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
            NotificationManagerCompat notificationManagerCompat = chatsNotifications.compat;
            // chat notifications use ids above 10; id 10 is cancelled after them
            for (StatusBarNotification notification : activeNotifications) {
                if (notification.getId() > 10) {
                    notificationManagerCompat.cancel(notification.getId());
                }
            }
            notificationManagerCompat.cancel(10);
        }
    }

    /**
     * Takes the first silent-mode value and the first calls snapshot, mapped by ON_CALLS, and maps
     * the pair to the channel state. Because firstOrError is used, the Single fails if either
     * source completes without emitting.
     */
    public final Single observeChannelState() {
        Observable silentMode = SettingsDefaults.silentMode(this.settingsService);
        Single silent = silentMode.firstOrError();
        Observable calls = ((CallManager) this.telephony).calls;
        return Single.zip(silent, calls.firstOrError().map(FilteredList.ON_CALLS), Pair::new).map(FilteredList.ON_CHANNEL_STATE);
    }

    /**
     * Chat number n owns notification id n + 10; for example, 3 maps to 13. That id is cancelled
     * even when no NotificationManager is available.
     */
    public final void onChatDismissed(int forUser) {
        ChatNotifier chatsNotifications = this.chatsNotifications;
        NotificationManagerCompat notificationManagerCompat = chatsNotifications.compat;
        notificationManagerCompat.cancel(forUser + 10);
        NotificationManager notificationManager = chatsNotifications.notificationManager;
        if (notificationManager != null) {
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
            // id 10 is only cancelled once no notification with a higher id is active
            for (StatusBarNotification notification : activeNotifications) {
                if (notification.getId() > 10) {
                    return;
                }
            }
            notificationManagerCompat.cancel(10);
        }
    }

    /** A chat opened on screen loses its notification. */
    public final void cancel(int chatId) {
        onChatDismissed(chatId);
    }

    /** A chat marked read from its notification loses that notification. */
    public final void handle(int chatId) {
        onChatDismissed(chatId);
    }
}
