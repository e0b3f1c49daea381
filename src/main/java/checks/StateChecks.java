/*
 * Throws IllegalStateException with the given message when the expression is false; true returns
 * silently.
 */
package checks;

/** Hilt's Preconditions.checkState. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
