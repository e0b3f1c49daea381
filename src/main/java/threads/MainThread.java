package threads;

import android.os.Looper;

/** Outlined thread check: the caller runs on the main thread. */
public final class MainThread {
    private MainThread() {
    }

    public static boolean isCurrent() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
