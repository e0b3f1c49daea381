/*
 * Turns a theme colour attribute into a colour int.
 */
package theme;

import android.content.Context;
import android.util.TypedValue;

/** Reads a colour attribute of the context's theme. */
public final class ContactNames {
    private ContactNames() {
    }

    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A non-zero resourceId means a colour resource; otherwise data holds the colour itself.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
