package o2;

/** Stands in for media3's MediaLoadData: data and track type of a load and its media times (ms). */
public final class t {
    public final int a;
    public final int b;
    public final long c;
    public final long d;

    public t(int dataType, int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.a = dataType;
        this.b = trackType;
        this.c = mediaStartTimeMs;
        this.d = mediaEndTimeMs;
    }
}
