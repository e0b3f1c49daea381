package app.bundles;

import android.os.Bundle;

import kotlin.Pair;

/** androidx.core's bundleOf under the name the chat screen uses. */
public final class BundleHelpers {
    private BundleHelpers() {
    }

    public static Bundle bundleOf(Pair[] pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
