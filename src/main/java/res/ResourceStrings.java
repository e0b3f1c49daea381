package res;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

/** Outlined getString with format arguments on a given Resources (used for a US-locale copy). */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String getString(Object[] args, int count, Resources resources, int resId, String what) {
        String string = resources.getString(resId, java.util.Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(string, what);
        return string;
    }
}
