package app.threading;

import android.os.Looper;

/** Thread checks the minifier outlined: whether the caller runs on the main (UI) thread. */
public class ThreadUtils {
    protected ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
