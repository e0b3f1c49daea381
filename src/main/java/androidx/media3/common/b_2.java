package androidx.media3.common;

import java.util.List;

/**
 * The media library's Format under its minified name, with the fields the caption readers use:
 * id (a), language (d), selection flags (e), sample MIME type (m), initialization data (p) and
 * accessibility channel (F), taken from a builder (w1.l_2).
 */
public final class b_2 {
    public final String a;
    public final String d;
    public final int e;
    public final String m;
    public final List<byte[]> p;
    public final int F;

    public b_2(w1.l_2 builder) {
        this.a = builder.a;
        this.d = builder.d;
        this.e = builder.e;
        this.m = builder.l;
        this.p = builder.o;
        this.F = builder.E;
    }
}
