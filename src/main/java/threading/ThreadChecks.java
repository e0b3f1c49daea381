package threading;

/** Outlined thread check: the caller runs on RxJava's single scheduler. */
public class ThreadChecks {
    protected ThreadChecks() {
    }

    public static boolean isSingleThread() {
        return Thread.currentThread().getName().startsWith("RxSingleScheduler");
    }
}
