package app.collect;

/** Guava's argument checks for collection sizes. */
public final class CollectPreconditions {
    private CollectPreconditions() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
