package fc;

import android.os.Looper;

/** Thread checks the minifier kept in one holder: the main thread, and RxJava's single scheduler thread. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isOnSingleThread() {
        return Thread.currentThread().getName().startsWith("RxSingleScheduler");
    }
}
