package y1;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * The media library's subtitle Cue under its minified name: text (a) or bitmap (d), text and
 * multi-row alignment (b, c), line and its type and anchor (e, f, g), position and its anchor
 * (h, i), text size type and size (j, k), width and bitmap height (l, m), window colour flag and
 * colour (n, o), vertical type (p) and shear (q). a() gives a builder holding the same values.
 */
public final class b_2 {
    public final CharSequence a;
    public final Layout.Alignment b;
    public final Layout.Alignment c;
    public final Bitmap d;
    public final float e;
    public final int f;
    public final int g;
    public final float h;
    public final int i;
    public final int j;
    public final float k;
    public final float l;
    public final float m;
    public final boolean n;
    public final int o;
    public final int p;
    public final float q;

    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line,
            int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size,
            float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        this.a = text;
        this.b = textAlignment;
        this.c = multiRowAlignment;
        this.d = bitmap;
        this.e = line;
        this.f = lineType;
        this.g = lineAnchor;
        this.h = position;
        this.i = positionAnchor;
        this.j = textSizeType;
        this.k = textSize;
        this.l = size;
        this.m = bitmapHeight;
        this.n = windowColorSet;
        this.o = windowColor;
        this.p = verticalType;
        this.q = shearDegrees;
    }

    /** buildUpon: a builder starting from this cue's values. */
    public a_2 a() {
        return new a_2(this);
    }
}
