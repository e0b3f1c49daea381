package r3;

import java.util.List;

/** The media library's CuesWithTiming: cues shown from a start time for a duration (microseconds). */
public final class a_2 {
    public final List a;
    public final long b;
    public final long c;

    public a_2(List cues, long startTimeUs, long durationUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.c = durationUs;
    }
}
