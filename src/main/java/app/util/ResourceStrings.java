/*
 * Forwards a formatted string-resource lookup, with the first count arguments, to
 * res.ResourceStrings.getString unchanged.
 */
package app.util;

import android.content.res.Resources;

/** res.ResourceStrings under the name some callers use. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String format(Object[] args, int count, Resources resources, int resId, String what) {
        return res.ResourceStrings.getString(args, count, resources, resId, what);
    }
}
