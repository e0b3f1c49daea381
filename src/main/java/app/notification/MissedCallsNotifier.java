package app.notification;

import android.content.Context;

import app.core2.AppInfo;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.LinkedList;

import k0.NotificationManagerCompat;

import le.Intrinsics;

/**
 * Keeps missed-call notification state: the pending calls, the last notified id and the latest
 * timestamp already notified.
 */
public final class MissedCallsNotifier {
    public static final String TAG = "SoftPhone." + "MissedCallsNotifications";

    public final Context context;
    public final NotificationChannels channels;
    public final AppInfo globalConstants;
    public final Logger log;
    public final NotificationManagerCompat compat;

    public final LinkedList pendingCalls;
    public int lastNotifiedId;
    public ZonedDateTime maxNotifiedTimestamp;

    public MissedCallsNotifier(
            final Context context,
            final NotificationChannels channels,
            final AppInfo globalConstants,
            final Logger log
    ) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(globalConstants, "globalConstants");
        Intrinsics.checkNotNullParameter(log, "log");

        this.context = context;
        this.channels = channels;
        this.globalConstants = globalConstants;
        this.log = log;
        this.pendingCalls = new LinkedList();
        // -1 means no notification has been issued yet. clearPulledCalls restores the same value.
        this.lastNotifiedId = -1;
        // The epoch in UTC is the starting low mark, so any real call time compares as later.
        this.maxNotifiedTimestamp = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC);
        this.compat = new NotificationManagerCompat(context);
    }

    /**
     * Сбрасывает накопленные вызовы, последний id и отметку времени
     */
    public final void clearPulledCalls() {
        pendingCalls.clear();
        lastNotifiedId = -1;
        maxNotifiedTimestamp = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC);
        // The message is built only when Debug logging is on. It always shows the freshly reset
        // epoch value.
        if (log.level.compareTo(LogLevel.Debug) <= 0) {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("clearCallNotificationPull - maxNotifiedTimestamp=")
                    .append(maxNotifiedTimestamp);
            log.compositeSink.write(
                    LogLevel.Debug,
                    TAG,
                    stringBuilder.toString()
            );
        }
    }
}
