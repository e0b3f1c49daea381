package w4;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Static helpers the minifier gathered in one holder. */
public final class ContactNames {
    private ContactNames() {
    }

    /** An immutable set of the one element. */
    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    /** The color the context's theme gives the attribute (0 when it gives none). */
    public static int resolveColor(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(new int[]{attr});
        try {
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }
}
