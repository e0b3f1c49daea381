/*
 * Mutable builder for a b_2 cue. The constructor copies all seventeen fields of an existing cue,
 * callers then change the public fields they need, and a() makes a new b_2 from whatever the
 * fields hold at that moment.
 */
package y1;

import android.graphics.Bitmap;
import android.text.Layout;

/** The Cue builder (same field letters as y1.b_2); a() builds the cue. */
public final class a_2 {
    public CharSequence a;
    public Layout.Alignment b;
    public Layout.Alignment c;
    public Bitmap d;
    public float e;
    public int f;
    public int g;
    public float h;
    public int i;
    public int j;
    public float k;
    public float l;
    public float m;
    public boolean n;
    public int o;
    public int p;
    public float q;

    /**
     * Each field is copied one for one, so building without changes gives a cue with the same
     * values. Text and bitmap are shared references, not copies.
     */
    public a_2(b_2 cue) {
        this.a = cue.a;
        this.b = cue.b;
        this.c = cue.c;
        this.d = cue.d;
        this.e = cue.e;
        this.f = cue.f;
        this.g = cue.g;
        this.h = cue.h;
        this.i = cue.i;
        this.j = cue.j;
        this.k = cue.k;
        this.l = cue.l;
        this.m = cue.m;
        this.n = cue.n;
        this.o = cue.o;
        this.p = cue.p;
        this.q = cue.q;
    }

    /**
     * Arguments go in b_2's constructor order, a through q. Many neighbours share a type (e, h, k,
     * l, m are all floats), so a reordering would still compile but would swap values silently.
     */
    public b_2 a() {
        return new b_2(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q);
    }
}
