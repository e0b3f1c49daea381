package app.checks;

/** Guava's Preconditions.checkArgument as the merged code names it; used only by library-copy cases. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
