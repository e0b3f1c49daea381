package app.seek;

/** The state of one binary search: target, time and byte bracket, next byte position to read. */
public final class Segment {
    public final long timeUs;
    public final long handle;
    public long timeLow;
    public long timeHigh;
    public long offsetLow;
    public long offsetHigh;
    public final long startOffset;
    public long estimate;

    public Segment(long timeUs, long target, long timeHigh, long offsetLow, long offsetHigh, long bytesPerFrame) {
        this.timeUs = timeUs;
        this.handle = target;
        this.timeLow = 0L;
        this.timeHigh = timeHigh;
        this.offsetLow = offsetLow;
        this.offsetHigh = offsetHigh;
        this.startOffset = bytesPerFrame;
        this.estimate = computeEstimate(target, 0L, timeHigh, offsetLow, offsetHigh, bytesPerFrame);
    }

    /** Interpolates the byte position of the target, less a frame and a 5% margin, kept in the bracket. */
    public static long computeEstimate(long target, long timeLow, long timeHigh, long offsetLow, long offsetHigh, long bytesPerFrame) {
        if (offsetLow + 1 >= offsetHigh || timeLow + 1 >= timeHigh) {
            return offsetLow;
        }
        float bytesPerTime = (float) (offsetHigh - offsetLow) / (timeHigh - timeLow);
        long skip = (long) ((target - timeLow) * bytesPerTime);
        long position = offsetLow + skip - bytesPerFrame - skip / 20;
        return Math.max(offsetLow, Math.min(position, offsetHigh - 1));
    }
}
