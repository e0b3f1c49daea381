/*
 * Writes one info-level line to logcat under the given tag.
 */
package app.logging;

import android.util.Log;

/**
 * Info logging of AppUtils.getVersionName.
 */
public abstract class ContactNames {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
