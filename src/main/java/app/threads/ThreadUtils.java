/*
 * Tells whether the calling thread's Looper is the main Looper.
 */
package app.threads;

import android.os.Looper;

/** Thread checks. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
