package app.seek;

/** The bounds of a binary-search seek: time and byte ranges and the approximate bytes per frame. */
public final class SeekTable {
    public final SeekSource input;
    public final long duration;
    public final long sourceLength;
    public final long seekPosition;
    public final long durationUs;
    public final long timeUs;

    public SeekTable(SeekSource input, long duration, long ceilingTime, long floorByte, long ceilingByte, long bytesPerFrame) {
        this.input = input;
        this.duration = duration;
        this.sourceLength = ceilingTime;
        this.seekPosition = floorByte;
        this.durationUs = ceilingByte;
        this.timeUs = bytesPerFrame;
    }
}
