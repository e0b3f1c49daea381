/*
 * Reads an InputStream fully into one byte array. It fills a deque of chunks whose size grows as
 * reading continues, then joins the chunks once the stream ends. The total is limited to
 * 2147483639 bytes; if one more byte can be read past that, OutOfMemoryError is thrown.
 */
package bytestreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

import util.ServiceLocator;

public abstract class ByteStreams {
    private static final OutputStream NULL_OUTPUT_STREAM = new NullOutputStream();

    /**
     * Requires the deque to hold at least i bytes in read order. The first chunk is resized to i,
     * then later chunks fill the rest. Example: with a full 128-byte chunk, 100 bytes in the next
     * chunk and i=228, 100 bytes are copied at offset 128. If the first chunk is longer than i,
     * Arrays.copyOf truncates it, i2 goes negative, and the loop is skipped.
     */
    public static byte[] concatChunks(ArrayDeque<byte[]> deque, int i) {
        if (deque.isEmpty()) {
            return new byte[0];
        }
        byte[] chunk = deque.remove();
        if (chunk.length == i) {
            return chunk;
        }
        int i2 = i - chunk.length;
        byte[] bArrCopyOf = Arrays.copyOf(chunk, i);
        while (i2 > 0) {
            byte[] chunk2 = deque.remove();
            int iMin = Math.min(i2, chunk2.length);
            System.arraycopy(chunk2, 0, bArrCopyOf, i - i2, iMin);
            i2 -= iMin;
        }
        return bArrCopyOf;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // This evaluates to 128, because highestOneBit(0) is 0. Sizes then grow 128, 512, 2048,
        // 8192, 16384 and so on: fourfold below 4096 and twofold after.
        int iMin = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int iB = 0;
        while (true) {
            if (iB < 2147483639) {
                // The last chunk is shrunk so the running total never passes the limit.
                int iMin2 = Math.min(iMin, 2147483639 - iB);
                byte[] bArr = new byte[iMin2];
                arrayDeque.add(bArr);
                int i = 0;
                while (i < iMin2) {
                    // read may return fewer bytes than asked, so the loop keeps going until the
                    // chunk is full or the stream ends.
                    int i2 = inputStream.read(bArr, i, iMin2 - i);
                    if (i2 == -1) {
                        // An empty stream reaches this with iB 0 and one 128-byte chunk, which
                        // Arrays.copyOf turns into an empty array.
                        return concatChunks(arrayDeque, iB);
                    }
                    i += i2;
                    iB += i2;
                }
            } else {
                // At the limit, a single probe read shows whether more input remains.
                if (inputStream.read() != -1) {
                    throw new OutOfMemoryError("input is too large to fit in a byte array");
                }
                return concatChunks(arrayDeque, iB);
            }
            // Grow the next chunk size, clamped to the int range.
            iMin = ServiceLocator.saturatedCast(iMin * (iMin < 4096 ? 4L : 2L));
        }
    }
}
