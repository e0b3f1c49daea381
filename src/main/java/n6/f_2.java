package n6;

/** Glide's Preconditions: c = checkNotNull with a message. */
public final class f_2 {
    private f_2() {
    }

    public static <T> T c(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
