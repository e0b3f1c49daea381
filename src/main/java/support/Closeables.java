package support;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use {} ending: closes the stream, keeping a failure of the block as the one thrown. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeWith(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
