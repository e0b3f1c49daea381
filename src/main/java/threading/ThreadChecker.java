package threading;

import android.os.Looper;

/** Outlined thread check: the caller runs on the main thread. */
public final class ThreadChecker {
    private ThreadChecker() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
