package o2;

/** Stands in for media3's CompositeMediaSource: its two event dispatchers and the child-to-parent mappings. */
public abstract class h_2 {
    public final i2.c_2 c = new i2.c_2(new java.util.concurrent.CopyOnWriteArrayList<>(), 0, null);
    public final i2.c_2 d = new i2.c_2(new java.util.concurrent.CopyOnWriteArrayList<>(), 0, null);

    /** The period id of the composite for a child's period id; null when the child's event is dropped. */
    public x_2 s(Object childId, x_2 mediaPeriodId) {
        return mediaPeriodId;
    }

    /** The composite's media time for a child's media time. */
    public long t(long mediaTimeMs, Object childId) {
        return mediaTimeMs;
    }

    /** The composite's window index for a child's window index. */
    public int u(int windowIndex, Object childId) {
        return windowIndex;
    }
}
