/*
 * Reads the text behind uri through the content resolver of the provisioning's context and, when
 * invoked as a function, stores that text as the active profile.
 */
package androidx.fragment.app;

import android.content.Context;
import android.net.Uri;

import app.core2.ProvisionRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/** Kind 12: the provisioning document another app handed in as a content or file URI. */
public final class UriProvider implements Callable, Function0 {
    public final ProvisionRunner runner;
    public final int kind;
    public final Uri uri;

    public UriProvider(ProvisionRunner runner, int kind, Uri uri) {
        this.runner = runner;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public final Object call() throws Exception {
        Context context = runner.provisioning.context;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null instead of throwing, so that case becomes an
            // explicit error.
            if (in == null) {
                throw new IllegalArgumentException("cannot open " + uri);
            }
            // The whole document is held in memory and decoded as UTF-8.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public final Object invoke() {
        // The document read, then stored as the active profile.
        try {
            return runner.provisioning.storeProfile((String) call(), true);
        } catch (Exception e) {
            // Function0 cannot throw checked exceptions, so read and store failures are rethrown
            // unchecked with the cause kept.
            throw new RuntimeException(e);
        }
    }
}
