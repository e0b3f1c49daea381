package bg;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.utils.Closeables;

import java.io.Closeable;
import java.io.File;

import kotlin.Pair;
import kotlin.io.CloseableKt;

/** Static helpers the minifier gathered in one holder: Kotlin's closeFinally, bundleOf, and a profile's directory. */
public final class l_2 {
    private l_2() {
    }

    /** Closes the resource; a failure while closing is added to the cause, if there is one. */
    public static void f(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Bundle c(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static File v(Context context, String profileGuid) {
        return Closeables.getProfileDirectory(context, profileGuid);
    }
}
