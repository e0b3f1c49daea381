/*
 * Answers whether the system has put background restrictions on the app. It asks
 * ActivityManager.isBackgroundRestricted() only when the registry supports
 * FeatureFlag.BackgroundRestrictionCheck. An unsupported feature and a missing ActivityManager are
 * both logged and reported as false, so callers treat an unknown state as not restricted.
 */
package app.imaging;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackgroundRestrictionChecker {
    public static final String TAG = "Dialer.".concat("RestrictionModeChecker");

    public static final boolean isBackgroundRestricted(FeatureRegistry featureRegistry, Context context) {
        // Starts true and is cleared only when the ActivityManager reports no restriction; the two
        // early returns bypass it.
        boolean restricted = true;
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(context, "context");
        if (!featureRegistry.isFeatureSupported(FeatureFlag.BackgroundRestrictionCheck)) {
            // Logged only if the global AppLog level admits Debug and, when a Logger is installed,
            // its own level does too; without one it falls back to android.util.Log at priority 3,
            // Log.DEBUG.
            if (AppLog.level.compareTo(LogLevel.Debug) <= 0) {
                Logger logger = AppLog.logger;
                String tag = TAG;
                String message = "The background restriction check is not available";
                if (logger != null) {
                    if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                        logger.compositeSink.log(LogLevel.Debug, tag, message);
                    }
                } else {
                    Log.println(3, tag, message);
                }
            }
            return false;
        }
        ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
        if (activityManager == null) {
            if (AppLog.level.compareTo(LogLevel.Error) <= 0) {
                Logger logger = AppLog.logger;
                String tag = TAG;
                String message = "Background restriction check: Cannot obtain ActivityManager";
                if (logger != null) {
                    if (logger.level.compareTo(LogLevel.Error) <= 0) {
                        logger.compositeSink.log(LogLevel.Error, tag, message);
                    }
                } else {
                    // Priority 6 is Log.ERROR, matching the Error level used on the
                    // installed-logger path.
                    Log.println(6, tag, message);
                }
            }
            return false;
        } else if (!activityManager.isBackgroundRestricted()) {
            restricted = false;
        }
        return restricted;
    }
}
