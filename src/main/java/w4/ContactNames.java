package w4;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Static helpers the minifier gathered under one name: a one-element set, a theme colour attribute's colour. */
public final class ContactNames {
    private ContactNames() {
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }

    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
