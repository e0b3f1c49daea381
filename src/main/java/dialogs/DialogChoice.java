package dialogs;

/** Answer of a two-button dialog (handlers branch on the ordinal: positive, negative, then cancelled). */
public enum DialogChoice {
    Positive,
    Negative,
    Cancelled;

    public final boolean isPositive() {
        return this == Positive;
    }

    public final boolean isConfirmed() {
        return this == Positive;
    }

    public final boolean isAccepted() {
        return this == Positive;
    }
}
