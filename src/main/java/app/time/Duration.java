package app.time;

/**
 * A media duration as it comes with a file (raw value); only a positive value is shown.
 */
public final class Duration {
    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    public static boolean isValid(long rawValue) {
        return rawValue > 0;
    }
}
