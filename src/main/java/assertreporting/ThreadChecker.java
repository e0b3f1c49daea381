package assertreporting;

import android.os.Looper;

/** Tells whether the caller runs on the main thread. */
public final class ThreadChecker {
    public final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
