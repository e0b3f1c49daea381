/*
 * This class posts a warning notification on the warnings channel. postWarning logs the request
 * and builds a big-text notification with the warning icon, the blue3cx colour and the current
 * time. A tap opens DesktopFragmented in a new task. The built notification is posted through
 * CrashReporter.postNotification with the fixed id 1 and this class's tag.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import app.core2.LogLevel;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;


import app.work.CrashReporter;

import runtime.Intrinsics;

public final class WarningsNotifier {
    public static final String TAG = "VoipApp.".concat("WarningsNotifications");
    public final Context context;
    public final NotificationChannels channels;
    public final Logger log;
    public final NotificationManagerCompat notificationManagerCompat;

    public WarningsNotifier(Context context, NotificationChannels channels, Logger log) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.channels = channels;
        this.log = log;
        this.notificationManagerCompat = NotificationManagerCompat.from(context);
    }

    /**
     * ticker becomes the expanded title, title the collapsed title, and text both the collapsed
     * and the expanded body.
     */
    public final void postWarning(String ticker, String title, String text) {
        long currentTimeMillis = System.currentTimeMillis();
        
        Logger logger = this.log;
        // Only this instance's logger level is checked, not the global AppLog level.
        if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
            String message = "makeChatNotificationGroup title = '" + title + "', ticker = '" + ticker + "'";
            logger.compositeSink.write(LogLevel.Verbose, TAG, message);
        }

        NotificationCompat.BigTextStyle options = new NotificationCompat.BigTextStyle();
        options.setBigContentTitle(ticker);
        // A null summary leaves no summary line under the expanded text.
        options.setSummaryText(null);
        options.bigText(text);

        // EndpointState.WARNINGS selects the warnings channel, so sound and importance come from
        // that channel's settings.
        NotificationCompat.Builder builder = this.channels.getChannel(EndpointState.WARNINGS);

        builder.setSmallIcon(R.drawable.ic_warn);
        builder.setColor(context.getColor(R.color.blue3cx));
        builder.setWhen(currentTimeMillis);

        builder.setContentTitle(title);
        builder.setStyle(options);
        builder.setContentText(text);

        Intent intent = new Intent(context, DesktopFragmented.class).addFlags(268435456); // Intent#FLAG_ACTIVITY_NEW_TASK
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        // Request code 0 with the immutable flag; the target cannot be changed once the intent is
        // handed to the system.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 67108864)); // PendingIntent#FLAG_IMMUTABLE

        Notification notification = builder.build();

        // Flags are ORed onto the built notification, so they add to the builder's own flags. 0x10
        // makes a tap dismiss the warning, and 0x1 asks for the lights.
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // FLAG_SHOW_LIGHTS | FLAG_AUTO_CANCEL
        notification.flags |= 0x11;

        CrashReporter.postNotification(this.notificationManagerCompat, 1, notification, this.log, TAG);
    }
}
