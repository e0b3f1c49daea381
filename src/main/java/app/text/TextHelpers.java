package app.text;

import android.content.res.Resources;

import java.util.Arrays;

/** String building the minifier outlined. */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** A builder holding the five pieces in order; the caller appends the rest. */
    public static StringBuilder joinToBuilder(String first, String second, String third, String fourth, String fifth) {
        return app.util.CodeHelpers.newBuilder(first, second, third, fourth, fifth);
    }

    /** resources.getString(id, args) with the first count arguments. */
    public static String resourceString(Object[] args, int count, Resources resources, int id, String what) {
        return resources.getString(id, Arrays.copyOf(args, count));
    }
}
