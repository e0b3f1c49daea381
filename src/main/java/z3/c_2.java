package z3;

/** The media library's WebvttCueInfo under its minified name: the cue (a) shown from b to c (microseconds). */
public final class c_2 {
    public final y1.b_2 a;
    public final long b;
    public final long c;

    public c_2(y1.b_2 cue, long startTimeUs, long endTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
        this.c = endTimeUs;
    }
}
