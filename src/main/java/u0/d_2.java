package u0;

import android.graphics.Typeface;

/** The font request result under its minified name: a the typeface, b the result code (0 success). */
public final class d_2 {
    public final Typeface a;
    public final int b;

    public d_2(Typeface typeface, int resultCode) {
        this.a = typeface;
        this.b = resultCode;
    }
}
