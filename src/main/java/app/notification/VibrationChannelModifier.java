/*
 * This two-argument function decides whether an existing notification channel must be rebuilt for
 * vibration. It receives a builder and the old channel. If the old channel already vibrates, it
 * returns null and logs a skip at verbose level. Otherwise it logs the change and returns the
 * channel produced by builder.build().
 */
package app.notification;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import androidx.core.app.NotificationChannelCompat;

import kotlin.jvm.functions.Function2;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringUtils;

public final class VibrationChannelModifier extends Lambda implements Function2 {
    /**
     * Shared instance; the class holds no state, so one instance serves every call.
     */
    public static final VibrationChannelModifier INSTANCE = new VibrationChannelModifier(2);


    public VibrationChannelModifier(int i) {
        super(i);
    }


    public Object invoke(Object obj, Object obj2) {
        NotificationChannelCompat.Builder builder = (NotificationChannelCompat.Builder) obj;
        NotificationChannelCompat channelData = (NotificationChannelCompat) obj2;
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(channelData, "oldChannel");

        String channelId = channelData.getId();
        NotificationChannelCompat modified;
        // Only channels that do not vibrate produce a rebuilt channel; for the rest the result is
        // null.
        if (!channelData.shouldVibrate()) {
            // The global level is checked before the message is built. With no logger configured,
            // StringUtils.println writes the message instead of the compositeSink.
            if (AppLog.level.compareTo(LogLevel.Verbose) <= 0) {
                Logger log = AppLog.logger;
                if (log != null) {
                    if (log.level.compareTo(LogLevel.Verbose) <= 0) {
                        String message = ValueUtils.concatThreeStrings("modify - the vibration enabled for `", channelId, "` channel");
                        log.compositeSink.write(LogLevel.Verbose, NotificationChannels.TAG, message);
                    }
                } else {
                    StringUtils.println("modify - the vibration enabled for `", channelId, "` channel", 2, NotificationChannels.TAG);
                }
            }

            modified = builder.build();
            builder.setVibrationEnabled(true);

        } else {
            if (AppLog.level.compareTo(LogLevel.Verbose) <= 0) {
                Logger log = AppLog.logger;
                if (log != null) {
                    if (log.level.compareTo(LogLevel.Verbose) <= 0) {
                        String message = ValueUtils.concatThreeStrings("modify - the vibration is already enabled for `", channelId, "` channel - skipped");
                        log.compositeSink.write(LogLevel.Verbose, NotificationChannels.TAG, message);
                    }
                } else {
                    StringUtils.println("modify - the vibration is already enabled for `", channelId, "` channel - skipped", 2, NotificationChannels.TAG);
                }
            }
            // Null tells the caller the channel already vibrates and needs no change.
            modified = null;
        }
        return modified;
    }
}
