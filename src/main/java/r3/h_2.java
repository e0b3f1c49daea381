package r3;

/** The media library's SubtitleParser.OutputOptions: a start time (a) and whether cues before it are wanted too (b). */
public final class h_2 {
    public final long a;
    public final boolean b;

    public h_2(long startTimeUs, boolean outputAllCues) {
        this.a = startTimeUs;
        this.b = outputAllCues;
    }
}
