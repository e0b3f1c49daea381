package app.thread;

import android.os.Looper;

/** Thread checks of the file work. */
public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
