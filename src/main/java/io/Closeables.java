/*
 * Closes a resource after a use block. When cause is non-null, a failure during close is
 * suppressed into that cause.
 */
package io;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use {} ending (kotlin.io.CloseableKt.closeFinally). */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
