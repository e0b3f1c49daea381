package app.seek;

/** Converts a seek time to the target time position the binary search looks for. */
public interface SeekSource {
    long offsetForTime(long timeUs);
}
