/*
 * Discards every write but still validates arguments. The array overloads throw
 * NullPointerException for a null array, and the ranged write throws IndexOutOfBoundsException
 * when the range does not fit the array.
 */
package bytestreams;

import java.io.OutputStream;
import java.util.Objects;

import com.google.common.base.Preconditions;

/**
 * An {@link OutputStream} that discards all bytes written to it.
 */
public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(int b) {}

    @Override
    public final void write(byte[] bytes) {
        Objects.requireNonNull(bytes);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        Objects.requireNonNull(b);
        // This checks that 0 <= off <= off+len <= b.length. For example, off 2 and len 5 on a
        // 6-byte array gives an end of 7 and throws.
        Preconditions.checkPositionIndexes(off, len + off, b.length);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
