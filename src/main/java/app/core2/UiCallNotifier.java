/*
 * Keeps two flags for the UI. isBackground is set when the activity stops while the screen is off.
 * isScheduledBackground is set through setScheduledBackground and is read and cleared by
 * DesktopEventConsumer once the call list is empty. Both methods log at Debug level, gated by
 * GlobalLog, and fall back to the Android system log when no Logger is installed.
 */
package app.core2;

import android.os.PowerManager;
import android.util.Log;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

public final class UiCallNotifier {

    /**
     * Log tag SoftPhone.UiCallNotifier, used by both methods.
     */
    public static final String TAG = "SoftPhone.".concat("UiCallNotifier");

    public boolean isBackground;
    public boolean isScheduledBackground;

    public final Hilt_App appContext;

    public UiCallNotifier(Hilt_App appContext) {
        this.appContext = appContext;
    }

    public final void onActivityStop() {
        PowerManager powerManager = appContext.getSystemService(PowerManager.class);
        // A non-interactive screen means background. If PowerManager is unavailable the screen is
        // assumed interactive, so the flag becomes false.
        isBackground = !(powerManager != null ? powerManager.isInteractive() : true);
        LogLevel level = LogLevel.Debug;
        // The global level gates both the Logger and the system-log fallback.
        if (GlobalLog.level.compareTo(level) <= 0) {
            Logger logger = GlobalLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    String message = ValueUtils.concatBoolean("onActivityStop - isForegroundLocked=", isBackground);
                    logger.output.log(level, TAG, message);
                }
            } else {
                // No logger installed yet, fall back to the system log
                Log.println(Log.DEBUG, TAG, "onActivityStop - isForegroundLocked=" + isBackground);
            }
        }
    }

    public final void setScheduledBackground(boolean scheduledBackground) {
        LogLevel level = LogLevel.Debug;
        if (GlobalLog.level.compareTo(level) <= 0) {
            Logger logger = GlobalLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    String message = ValueUtils.concatBoolean("set isScheduledBackground=", scheduledBackground);
                    logger.output.log(level, TAG, message);
                }
            } else {
                Log.println(Log.DEBUG, TAG, "set isScheduledBackground=" + scheduledBackground);
            }
        }
        // The flag is assigned after the log step, whatever the log level.
        isScheduledBackground = scheduledBackground;
    }
}
