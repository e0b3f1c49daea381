/*
 * Keeps one summary notification for missed calls under a fixed id and grows it as calls arrive.
 * notify appends each new call to pendingCalls and rebuilds the whole notification from that list.
 * Posting again under NOTIFICATION_ID therefore replaces the earlier notification instead of
 * stacking a second one. maxNotifiedTimestamp filters out calls already shown. cancel clears this
 * state through clearPulledCalls, so the next call starts a fresh notification with a count of 1.
 */
package app.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import app.core2.AppInfo;
import app.core2.LogLevel;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SwipeMissedCallsNotificationBroadcastReceiver;
import com.telvafen.sipphone.hms.R;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.LinkedList;
import java.util.Optional;

import androidx.core.app.NotificationCompat;

import androidx.core.app.NotificationManagerCompat;

import le.Intrinsics;

public final class MissedCallsNotifier {
    public static final String TAG = "SoftPhone." + "MissedCallsNotifications";

    public final Context context;
    public final NotificationChannels channels;
    public final AppInfo globalConstants;
    public final Logger log;
    public final NotificationManagerCompat compat;

    /**
     * Calls shown in the current notification, in arrival order; each accepted call is appended
     * here and each becomes one inbox line.
     */
    public final LinkedList pendingCalls;
    /**
     * Nothing sets it: a missed call reaches the notifier only from a push, which gives the caller,
     * the time and the missed-call count (misscnt) but no call id, and the count is no id (it falls
     * back to 0 once the calls are seen). So a swipe hands on -1 and lastViewedMissedCall stays.
     */
    public int lastNotifiedId;
    /**
     * Latest call time accepted so far. It starts at the epoch in UTC and is reset to it, so any
     * later real timestamp passes the check in notify.
     */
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
        this.lastNotifiedId = -1;
        this.maxNotifiedTimestamp = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC);
        this.compat = NotificationManagerCompat.from(context);
    }

    /**
     * Сбрасывает накопленные вызовы, последний id и отметку времени
     */
    public final void clearPulledCalls() {
        pendingCalls.clear();
        lastNotifiedId = -1;
        maxNotifiedTimestamp = ZonedDateTime.ofInstant(Instant.EPOCH, ZoneOffset.UTC);
        if (log.level.compareTo(LogLevel.Debug) <= 0) {
            final StringBuilder stringBuilder = new StringBuilder();
            // The value logged is always the epoch just assigned above.
            stringBuilder.append("clearCallNotificationPull - maxNotifiedTimestamp=")
                    .append(maxNotifiedTimestamp);
            log.compositeSink.write(
                    LogLevel.Debug,
                    TAG,
                    stringBuilder.toString()
            );
        }
    }
    /**
     * Serves both as the notification id and as the request code of its two PendingIntents.
     */
    public static final int NOTIFICATION_ID = 3;

    /** Removes the missed-calls notification and forgets the calls it showed. */
    public final void cancel() {
        clearPulledCalls();
        compat.cancel(NOTIFICATION_ID);
    }

    /**
     * Adds a missed call to the notification. A call not later than the latest one notified is
     * skipped. Opening the notification shows the call history; swiping it away tells
     * SwipeMissedCallsNotificationBroadcastReceiver the profile and the last call id notified.
     */
    public final void notify(MissedCall call, boolean silent, Optional photo) {
        // Only strictly later calls pass. With the max at 10:00, a call at 10:00 or 09:59 returns
        // without touching the notification, while one at 10:01 is added and moves the max. A call
        // with no timestamp is always added and leaves the max unchanged.
        if (call.timestamp != null && !call.timestamp.isAfter(maxNotifiedTimestamp)) {
            return;
        }
        if (call.timestamp != null) {
            maxNotifiedTimestamp = call.timestamp;
        }
        pendingCalls.add(call);
        int count = pendingCalls.size();
        // The channel builder comes from this call's silent flag alone: SILENT_MODE when silent,
        // MISSED_CALLS otherwise.
        NotificationCompat.Builder builder = channels.getChannel(silent ? EndpointState.SILENT_MODE : EndpointState.MISSED_CALLS);
        // One pending call titles the notification with that caller's name. Two or more use the
        // plural resource, e.g. a count of 3 picks the missed_calls_count form for 3.
        String title = count == 1 ? context.getString(R.string.missed_call_from, call.callerName)
                : context.getResources().getQuantityString(R.plurals.missed_calls_count, count, count);
        NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle().setBigContentTitle(title);
        for (Object item : pendingCalls) {
            MissedCall pending = (MissedCall) item;
            // A caller whose id is missing or equal to the name is shown once; otherwise name
            // Support and id 1001 appear as Support (1001).
            style.addLine(pending.callerId == null || pending.callerId.equals(pending.callerName) ? pending.callerName : pending.callerName + " (" + pending.callerId + ")");
        }
        Intent open = new Intent(context, DesktopFragmented.class).setAction((String) globalConstants.callHistoryAction.getValue())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The delete intent carries the newest call's profileKey and lastNotifiedId, which this
        // class only ever sets to -1.
        Intent swipe = new Intent(context, SwipeMissedCallsNotificationBroadcastReceiver.class)
                .putExtra("profile", call.profileKey).putExtra("callid", lastNotifiedId);
        // Both PendingIntents reuse request code NOTIFICATION_ID with FLAG_UPDATE_CURRENT, so each
        // post refreshes the extras of the same PendingIntent rather than adding one. The content
        // text shows callerId when present, else the name.
        builder.setSmallIcon(R.drawable.ic_missed)
                .setContentTitle(title)
                .setContentText(call.callerId != null ? call.callerId : call.callerName)
                .setStyle(style)
                .setNumber(count)
                .setCategory(NotificationCompat.CATEGORY_MISSED_CALL)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setDeleteIntent(PendingIntent.getBroadcast(context, NOTIFICATION_ID, swipe, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // photo may be null as well as empty; in either case no large icon is set.
        if (photo != null && photo.isPresent()) {
            builder.setLargeIcon((Bitmap) photo.get());
        }
        if (log.level.compareTo(LogLevel.Debug) <= 0) {
            log.compositeSink.write(LogLevel.Debug, TAG, "notify - " + call + ", pending=" + count);
        }
        compat.notify(NOTIFICATION_ID, builder.build());
    }
}
