package app.shared;

/**
 * Process-wide instance, created on first use by AppUtils.getInstance under the class lock.
 */
public final class SharedState {
    public static volatile SharedState instance;
}
