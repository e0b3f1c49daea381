/*
 * Returns a non-negative value unchanged; for -2 named "size", it throws "size cannot be negative
 * but was: -2".
 */
package collections;

/** Argument checks of the collection builders. */
public final class SizeChecks {
    private SizeChecks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
