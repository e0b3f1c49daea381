package app.seek;

/** One timestamp search step: code 0 found, -1 new upper bound, -2 new lower bound, -3 nothing. */
public final class SeekResult {
    public final int code;
    public final long time;
    public final long offset;

    public SeekResult(int code, long time, long offset) {
        this.code = code;
        this.time = time;
        this.offset = offset;
    }
}
