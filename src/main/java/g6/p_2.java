package g6;

import android.media.ImageReader;

/**
 * The camera library's image reader proxy over an android ImageReader (kind -1), as util.CommonUtils
 * names it; the merged lambdas of the same class stand in app.sync.ChainedTask.
 */
public final class p_2 {
    public final Object a;
    public final Object b;
    public final boolean c;
    public final int kind;

    public p_2(ImageReader imageReader) {
        this(imageReader, null, false, -1);
    }

    public p_2(Object a, Object b, boolean c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
