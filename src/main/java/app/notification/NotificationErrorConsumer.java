/*
 * Serves as the side-effect callback of the notification streams, selected by kind. Kind 0
 * receives a Boolean and clears stale and missed-call notifications. Every other kind receives a
 * Throwable and logs it at Error level, with a message naming what failed. Nothing is rethrown:
 * each kind only acts or logs.
 */
package app.notification;

import app.core2.LogLevel;

import bg.ExceptionFormatter;

import com.telvafen.sipphone.Logger;

import le.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class NotificationErrorConsumer implements Consumer {
    public final NotificationCoordinator handler;
    public final int kind;

    public NotificationErrorConsumer(NotificationCoordinator notificationCoordinator, int i) {
        this.kind = i;
        this.handler = notificationCoordinator;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        NotificationCoordinator notificationCoordinator = this.handler;
        switch (i) {
            case 0:
                ((Boolean) obj).getClass();
                notificationCoordinator.cancelStaleNotifications();
                MissedCallsNotifier missedCallsNotifier = notificationCoordinator.missedCallsNotifications;
                // Pulled calls are cleared before notification id 3 is cancelled on the
                // missed-calls notifier's manager.
                missedCallsNotifier.clearPulledCalls();
                missedCallsNotifier.compat.cancel(3);
                return;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = notificationCoordinator.log;
                String str = NotificationCoordinator.TAG;
                LogLevel logLevel = LogLevel.Error;
                // ChatNotificationPipeline attaches kind 1 to chat notification failures.
                // Formatting the exception is skipped when the logger's level is above Error.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, str, ExceptionFormatter.format(th, "failed to add new chat notification", true));
                    return;
                }
                return;
            case 2:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "err");
                Logger logger2 = notificationCoordinator.log;
                String str2 = NotificationCoordinator.TAG;
                LogLevel logLevel2 = LogLevel.Error;
                // Kind 2 and the default case report failures of the PUSH chat and missed-call
                // subscriptions, while kinds 1 and 3 report failures for a single item.
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.log(logLevel2, str2, ExceptionFormatter.format(th2, "Error in PUSH chats subscription", true));
                    return;
                }
                return;
            case 3:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th3, "it");
                Logger logger3 = notificationCoordinator.log;
                String str3 = NotificationCoordinator.TAG;
                LogLevel logLevel3 = LogLevel.Error;
                // ChatNotificationPipeline attaches kind 3 to missed call notification failures.
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    logger3.compositeSink.log(logLevel3, str3, ExceptionFormatter.format(th3, "failed to add missed call notification", true));
                    return;
                }
                return;
            default:
                Throwable th4 = (Throwable) obj;
                // Any kind other than 0 to 3 lands here, including negative values.
                Intrinsics.checkNotNullParameter(th4, "err");
                Logger logger4 = notificationCoordinator.log;
                String str4 = NotificationCoordinator.TAG;
                LogLevel logLevel4 = LogLevel.Error;
                if (logger4.level.compareTo(logLevel4) <= 0) {
                    logger4.compositeSink.log(logLevel4, str4, ExceptionFormatter.format(th4, "Error in PUSH missed calls subscription", true));
                    return;
                }
                return;
        }
    }
}
