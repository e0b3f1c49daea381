package app.hashing;

/** Outlined hash step: (hash + next) * multiplier + last. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int next, int multiplier, int last) {
        return (hash + next) * multiplier + last;
    }
}
