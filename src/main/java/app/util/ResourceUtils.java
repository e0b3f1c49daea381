package app.util;

import android.content.res.Resources;

/** The string lookups the minifier outlined, under the name the schedule code uses. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getCheckedString(Object[] args, int count, Resources resources, int id, String what) {
        return ConferenceHashing.format(args, count, resources, id, what);
    }
}
