package app.common;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use {} ending: closes the stream, keeping a failure of the block as the one thrown. */
public final class Closeables {
    private Closeables() {
    }

    public static void close(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The 5-bit slice of index that picks the child at the trie level of the given shift. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }
}
