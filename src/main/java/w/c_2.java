/*
 * Forwards a resource-string request and its format arguments, unchanged, to
 * res.ResourceStrings.getString.
 */
package w;

import android.content.res.Resources;

/** res.ResourceStrings under the minifier's name. */
public final class c_2 {
    private c_2() {
    }

    public static String f(Object[] args, int count, Resources resources, int resId, String what) {
        return res.ResourceStrings.getString(args, count, resources, resId, what);
    }
}
