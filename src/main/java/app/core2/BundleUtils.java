package app.core2;

import android.os.Bundle;

/** Navigation-argument helper: whether a bundle holds a key, reading it with the args class's loader. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static boolean hasBundleKey(Bundle bundle, String key, Class argsClass) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
