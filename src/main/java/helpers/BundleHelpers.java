package helpers;

import android.os.Bundle;

/** The bundle step of generated navigation args: set the args class's loader, then look for the key. */
public final class BundleHelpers {
    private BundleHelpers() {
    }

    public static boolean hasArgument(Bundle bundle, String key, Class argsClass) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
