package app.threading;

import android.os.Looper;

/** The main-thread test of the thread checker, outlined. */
public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
