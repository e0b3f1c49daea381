package u3;

/**
 * The PGS subtitle parser's cue builder state (the media library's PgsParser.CueBuilder): the
 * bitmap data (a), the 256-entry palette (b), whether a palette was seen (c), the plane width and
 * height (d, e), the bitmap position (f, g) and the bitmap width and height (h, i).
 */
public final class a_2 {
    public final z1.m_2 a = new z1.m_2();
    public final int[] b = new int[256];
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
}
