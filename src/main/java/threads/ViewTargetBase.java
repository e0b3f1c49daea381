package threads;

/** Outlined thread check of the profile registry: the caller runs on the main thread. */
public final class ViewTargetBase {
    private ViewTargetBase() {
    }

    public static boolean isMainThread() {
        return MainThread.isCurrent();
    }
}
