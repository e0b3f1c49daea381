/*
 * Serves as an RxJava Consumer for FcmTokenUpdater, in one of four roles chosen by the kind value
 * fixed at construction. Kind 0 reacts to a new push token by scheduling a one-time subscribe job,
 * but only while the updater is not initialized. Kind 1 cancels pending subscribe work and, when
 * no value is present, also the periodic refresh. Kind 2 turns a Pair of enable flag and duration
 * into scheduling or cancelling the periodic refresh. Any other kind logs an unsubscribe failure.
 * Every log write is gated by the updater's logger level, so no message is built when the level is
 * filtered out.
 */
package app.push;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import app.errors.ExceptionFormatter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;

public final class PushStateHandler implements Consumer {
    public final int kind;
    public final FcmTokenUpdater owner;

    public PushStateHandler(FcmTokenUpdater fcmTokenUpdater, int i9) {
        this.kind = i9;
        this.owner = fcmTokenUpdater;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                FcmTokenUpdater fcmTokenUpdater = this.owner;
                // Once the updater is initialized, token changes only produce a Verbose note; the
                // background task is started only before initialization.
                if (!fcmTokenUpdater.initialized) {
                    Logger logger = fcmTokenUpdater.log;
                    String TAG = FcmTokenUpdater.TAG;
                    LogLevel logLevel = LogLevel.Info;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        String message = "PUSH token has been changed, start background task to update it on myPhone";
                        logger.compositeSink.write(logLevel, TAG, message);
                    }
                    fcmTokenUpdater.scheduleSubscribeOnce();
                    return;
                }
                Logger logger2 = fcmTokenUpdater.log;
                String TAG2 = FcmTokenUpdater.TAG;
                LogLevel logLevel2 = LogLevel.Verbose;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    String message2 = "skip starting background task";
                    logger2.compositeSink.write(logLevel2, TAG2, message2);
                    return;
                }
                return;
            case 1:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                FcmTokenUpdater fcmTokenUpdater2 = this.owner;
                // The pending one-time subscribe work is cancelled for every emission, whether or
                // not a value is present.
                WorkScheduler.cancelScheduled(fcmTokenUpdater2.context, "push_subscribe_once");
                // An empty Optional also cancels "push_refresh_periodic", so the periodic refresh
                // never outlives an absent value.
                if (!optional.isPresent()) {
                    WorkScheduler.cancelScheduled(fcmTokenUpdater2.context, "push_refresh_periodic");
                    return;
                }
                return;
            case 2:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                boolean booleanValue = ((Boolean) pair.component1()).booleanValue();
                // The duration is the long held in field a of the pair's second component.
                long duration = ((ve.a_2) pair.component2()).a;
                FcmTokenUpdater fcmTokenUpdater3 = this.owner;
                // When enabled, the periodic refresh is scheduled with that duration and a false
                // flag; when disabled, it is cancelled by its work name.
                if (booleanValue) {
                    FcmTokenUpdater.schedulePeriodicRefresh(duration, fcmTokenUpdater3, false);
                    return;
                } else {
                    WorkScheduler.cancelScheduled(fcmTokenUpdater3.context, "push_refresh_periodic");
                    return;
                }
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "err");
                FcmTokenUpdater fcmTokenUpdater4 = this.owner;
                Logger logger3 = fcmTokenUpdater4.log;
                String TAG3 = FcmTokenUpdater.TAG;
                LogLevel logLevel3 = LogLevel.Error;
                // Failures are only logged; nothing is rescheduled or rethrown.
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    String message3 = ExceptionFormatter.format(th, "Failed to unsubscribe from PUSH", false);
                    logger3.compositeSink.write(logLevel3, TAG3, message3);
                    return;
                }
                return;
        }
    }
}
