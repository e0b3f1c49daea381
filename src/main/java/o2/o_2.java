package o2;

/** Stands in for media3's LoadEventInfo: what a load event reports about the load (its task id). */
public final class o_2 {
    public final long a;

    public o_2(long loadTaskId) {
        this.a = loadTaskId;
    }
}
