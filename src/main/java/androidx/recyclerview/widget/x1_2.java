package androidx.recyclerview.widget;

/**
 * RecyclerView's ViewBoundsCheck.BoundFlags: which child/parent edge relations are wanted (a)
 * and the edges compared (b parent start, c parent end, d child start, e child end).
 */
public final class x1_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    /** boundsMatch: every relation group set in a holds for the current edges. */
    public boolean a() {
        if ((a & 7) != 0 && (a & compare(d, b)) == 0) {
            return false;
        }
        if ((a & (7 << 4)) != 0 && (a & (compare(d, c) << 4)) == 0) {
            return false;
        }
        if ((a & (7 << 8)) != 0 && (a & (compare(e, b) << 8)) == 0) {
            return false;
        }
        return (a & (7 << 12)) == 0 || (a & (compare(e, c) << 12)) != 0;
    }
}
