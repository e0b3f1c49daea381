/*
 * Runs the phone's foreground service. On creation it registers itself with the shared
 * SipServiceObserver, takes wake and Wi-Fi locks, and subscribes a dispatcher to eventRelay so
 * that each non-null start intent is handled one after another. onStartCommand only pushes intents
 * into that relay. updateNotification builds either a registration-status notification or a call
 * notification, then puts the service in the foreground with a type mask chosen from feature flags
 * and call state. notificationId remembers which notification backs the foreground state, so
 * cancelCustomNotification leaves it alone. onDestroy undoes onCreate: it releases the locks,
 * disposes the subscription, clears the observer and leaves the foreground.
 */
package com.telvafen.sipphone;

import disposables.CompositeDisposable;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.media.session.i;

import app.calls.CallManager;
import app.calls.CallStateSource2;
import app.core2.LocalBinder;
import app.core2.LogLevel;
import app.core2.ActionDispatcher;
import app.core2.SipServiceObserver;
import app.core2.SipServiceResources;
import app.imaging.BackgroundRestrictionChecker;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.notification.CallsNotificationFactory;
import notification.NotificationChannelType;
import app.connection.TcConnectionRegistry;

import com.telvafen.sipphone.app.SipServiceController;
import com.telvafen.sipphone.hms.R;
import com.telvafen.telephony.EventsReceiver;
import com.telvafen.util.asserts.Asserts;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Action;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Lazy;

@AndroidEntryPoint
public final class SipService extends Hilt_SipService {

    public static final String TAG = "AcmePhone.".concat("SipService");

    @Inject public Logger log;
    @Inject public Asserts asserts;
    @Inject public FeatureRegistry featureRegistry;
    @Inject public CallsNotificationFactory callsNotificationFactory;
    @Inject public CallStateSource2 telephony;
    @Inject public SipServiceObserver sipServiceObserver;
    @Inject public TcConnectionRegistry serviceDependency;
    @Inject public app.photo.BitmapSource profilePhotoService;

    /**
     * Resolved on first use; the value is cast to NotificationManager where it is read, and only
     * cancelCustomNotification reads it.
     */
    public final Lazy notificationManager = i.v(new SipServiceResources(this, 0));
    /**
     * Id of the notification currently backing the foreground service, or -1 when there is none;
     * set at the end of updateNotification and reset in onDestroy.
     */
    public int notificationId = -1;
    /**
     * Holds the command subscription made in onCreate so that onDestroy can dispose it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both locks are fetched on first use; onCreate and onDestroy treat a null lock as absent and
     * skip it.
     */
    public final Lazy wifiLock = i.v(new SipServiceResources(this, 2));
    public final Lazy wakeLock = i.v(new SipServiceResources(this, 1));

    /**
     * Carries (intent, startId) pairs from onStartCommand to the subscriber set up in onCreate; as
     * a PublishSubject it keeps nothing for later subscribers.
     */
    public final PublishSubject eventRelay = PublishSubject.create();

    @Override
    public final void onCreate() {
        super.onCreate();

        // Every log call here is guarded this way: the message is built and written only when the
        // logger's level does not rank above the message's level.
        if (getLog().level.compareTo(LogLevel.Info) <= 0) {
            getLog().sink.write(LogLevel.Info, TAG, "onCreate");
        }

        // Published first so other components can reach the running service; onDestroy sets it
        // back to null.
        getSipServiceObserver().setService(this);

        // A background restriction is only logged; the service carries on starting either way.
        if (BackgroundRestrictionChecker.isBackgroundRestricted(featureRegistry, getApplicationContext())) {
            if (getLog().level.compareTo(LogLevel.Error) <= 0) {
                getLog().sink.write(LogLevel.Error, TAG, "background work is restricted");
            }
        }

        // Both locks are held for the whole life of the service and are released in onDestroy.
        PowerManager.WakeLock lock = (PowerManager.WakeLock) wakeLock.getValue();
        if (lock != null) {
            lock.acquire();
        }
        WifiManager.WifiLock wifiLockValue = (WifiManager.WifiLock) wifiLock.getValue();
        if (wifiLockValue != null) {
            wifiLockValue.acquire();
        }

        // handles the commands passed in through onStartCommand
        Disposable subscription = eventRelay.concatMapCompletable(new ActionDispatcher(6, this)).subscribe();
        // concatMapCompletable runs each pair's completable to the end before taking the next, so
        // commands are handled in arrival order without overlap; because onCreate runs before
        // onStartCommand, the subscription is in place before the first pair arrives.
        disposables.add(subscription);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        super.onBind(intent);

        if (getLog().level.compareTo(LogLevel.Info) <= 0) {
            getLog().sink.write(LogLevel.Info, TAG, "onBind - intent=" + intent);
        }

        return new LocalBinder();
    }

    @Override
    public final boolean onUnbind(Intent intent) {

        if (getLog().level.compareTo(LogLevel.Info) <= 0) {
            getLog().sink.write(LogLevel.Info, TAG, "onUnbind - intent=" + intent);
        }

        return super.onUnbind(intent);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        if (getLog().level.compareTo(LogLevel.Info) <= 0) {
            getLog().sink.write(LogLevel.Info, TAG,
                    "onStartCommand() received start id " + startId + ": " + intent + ", flags: " + flags + ", ");
        }

        // A null intent is dropped, so only real commands reach the dispatcher.
        if (intent != null) {
            // pass the intent with its start id on to the subscription set up in onCreate
            eventRelay.onNext(new kotlin.Pair(intent, startId));
        }

        // the system does not restart the service after killing it
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {

        if (getLog().level.compareTo(LogLevel.Info) <= 0) {
            getLog().sink.write(LogLevel.Info, TAG, "onDestroy");
        }

        PowerManager.WakeLock lock = (PowerManager.WakeLock) wakeLock.getValue();
        if (lock != null) {
            lock.release();
        }
        WifiManager.WifiLock wifiLockValue = (WifiManager.WifiLock) wifiLock.getValue();
        if (wifiLockValue != null) {
            wifiLockValue.release();
        }

        // Disposing the command subscription also drops any pairs still waiting in
        // concatMapCompletable, so no command is handled after this point.
        disposables.clear();

        getSipServiceObserver().setService(null);

        // 1 is STOP_FOREGROUND_REMOVE, so the foreground notification is removed too;
        // notificationId is then reset so that cancelCustomNotification no longer spares it.
        stopForeground(1);
        notificationId = -1;
        // Tells observers that the foreground state has ended.
        getSipServiceObserver().enabledFlag.onNext(false);
        super.onDestroy();
    }

    /**
     * Builds a registration-status notification when the item carries no call notification, and
     * otherwise has the factory build a call notification; either one is then passed to
     * startForeground, and a flag is published on enabledFlag.
     */
    public final void updateNotification(SipServiceController.NotificationItem sipNotification, Bitmap avatar) {

        if (getLog().level.compareTo(LogLevel.Info) <= 0) {
            getLog().sink.write(LogLevel.Info, TAG, "update notification - data=" + sipNotification);
        }

        Notification notification;
        if (sipNotification.getNotification() == null) {
            // registration state notification
            SipServiceController.RegistrationInfo registrationInfo = sipNotification.getRegistrationInfo();
            NotificationCompat.Builder builder = callsNotificationFactory.builderFactory.createBuilder(NotificationChannelType.ONGOING_CALL);
            builder.setContentTitle("Acme");
            // Enabled and registered gives ic_notif_registered, enabled but unregistered gives
            // ic_clear, and disabled gives call_notification.
            builder.setSmallIcon(registrationInfo.getEnabled()
                    ? registrationInfo.getRegistered() ? R.drawable.ic_notif_registered : R.drawable.ic_clear
                    : R.drawable.call_notification);
            Context context = callsNotificationFactory.context;
            // The exit action is offered only while registration is enabled; it broadcasts
            // STOP_REGISTRATION_ACTION to EventsReceiver with request code 2, which keeps it apart
            // from the content intent's code 1.
            if (registrationInfo.getEnabled()) {
                Intent stopIntent = new Intent(context, EventsReceiver.class);
                stopIntent.setAction("STOP_REGISTRATION_ACTION");
                PendingIntent stopRegistration = PendingIntent.getBroadcast(context, 2, stopIntent,
                        PendingIntent.FLAG_IMMUTABLE);
                builder.addAction(new Action.Builder(R.drawable.ic_clear, context.getString(R.string.exit), stopRegistration).build());
            }
            String text;
            if (registrationInfo.getRegistered()) {
                text = context.getString(R.string.notification_registered);
            } else {
                text = context.getString(R.string.notification_not_registered);
            }
            builder.setContentText(text);
            builder.setPriority(-1);
            builder.setSilent(true);
            builder.setAutoCancel(false);
            // Ongoing and not auto-cancelled, so the user cannot swipe away the notification that
            // keeps the service in the foreground.
            builder.setOngoing(true);
            builder.setCategory("call");
            Intent openIntent = new Intent("android.intent.action.MAIN", null, context, DesktopFragmented.class);
            // SINGLE_TOP with CLEAR_TOP brings back an existing DesktopFragmented instead of
            // stacking a new one; FLAG_UPDATE_CURRENT refreshes an existing matching
            // PendingIntent.
            openIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            builder.setContentIntent(PendingIntent.getActivity(context, 1, openIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            notification = builder.build();
        } else {
            notification = callsNotificationFactory.createNotification(
                    sipNotification.getNotification(),
                    sipNotification.getAttention(),
                    avatar,
                    sipNotification.getMutedRingtone(),
                    sipNotification.getSilentMode()
            );
        }

        // the foreground service type depends on the call state
        int foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL;
        // Example with this flag: a talking item gives PHONE_CALL|MICROPHONE and true; a
        // non-talking item with a call notification gives PHONE_CALL and true; a registration-only
        // item gives SPECIAL_USE and false.
        if (featureRegistry.isFeatureSupported(FeatureFlag.FgsTypeBackgroundLimitations)) {
            Boolean fgsFlag;
            if (sipNotification.isTalking()) {
                foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
                        | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
                fgsFlag = true;
            } else {
                if (sipNotification.getNotification() != null) {
                    foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL;
                    fgsFlag = true;
                } else {
                    foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
                    fgsFlag = false;
                }
            }
            if (getLog().level.compareTo(LogLevel.Debug) <= 0) {
                getLog().sink.write(LogLevel.Debug, TAG, "going foreground with the type mask " + foregroundServiceType);
            }
            startForeground(
                    sipNotification.getNotificationId(),
                    notification,
                    foregroundServiceType
            );
            getSipServiceObserver().enabledFlag.onNext(fgsFlag);

            // Pending pickups run only after startForeground has been called with the microphone
            // type.
            if (sipNotification.isTalking()) {
                ((CallManager) telephony).performPendingPickups();
            }

        } else if (featureRegistry.isFeatureSupported(FeatureFlag.StartForegroundServiceWithType)) {
            // Here the microphone type is added whenever a call notification exists, even before
            // talking starts; registration-only items get PHONE_CALL alone.
            foregroundServiceType = sipNotification.getNotification() != null
                    ? (ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
                    : ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL;
            if (getLog().level.compareTo(LogLevel.Debug) <= 0) {
                getLog().sink.write(LogLevel.Debug, TAG, "going foreground with the type mask " + foregroundServiceType);
            }
            startForeground(
                    sipNotification.getNotificationId(),
                    notification,
                    foregroundServiceType
            );
            getSipServiceObserver().enabledFlag.onNext(true);

        } else {
            // With neither flag supported, startForeground is called without a type mask and the
            // flag is always true.
            if (getLog().level.compareTo(LogLevel.Debug) <= 0) {
                getLog().sink.write(LogLevel.Debug, TAG, "going foreground");
            }
            startForeground(sipNotification.getNotificationId(), notification);
            getSipServiceObserver().enabledFlag.onNext(true);
        }

        // Recorded last, so cancelCustomNotification will not cancel the notification that now
        // backs the foreground service.
        notificationId = sipNotification.getNotificationId();
    }

    /**
     * Cancels the notification with the given id unless it is the one shown for the foreground service.
     */
    public final void cancelCustomNotification(int id) {
        // -1 is the value notificationId holds when there is no notification, so it is never
        // passed to cancel.
        if (id == -1) {
            return;
        }
        // Example: with notificationId 5, cancelCustomNotification(5) does nothing and
        // cancelCustomNotification(7) cancels 7.
        if (notificationId != id) {
            if (getLog().level.compareTo(LogLevel.Warning) <= 0) {
                getLog().sink.write(LogLevel.Warning, TAG, "remove custom notification");
            }
            ((NotificationManager) notificationManager.getValue()).cancel(id);
        }
    }

    public final Logger getLog() {
        return log;
    }

    public final SipServiceObserver getSipServiceObserver() {
        return sipServiceObserver;
    }
}
