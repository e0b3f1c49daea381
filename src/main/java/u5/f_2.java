package u5;

import java.util.ArrayDeque;

/** Glide's ArrayPool (byte buffers: c takes one, g gives it back) as the merged code names it; used only by library-copy cases. */
public final class f_2 {
    private final ArrayDeque<byte[]> pool = new ArrayDeque<>();

    public synchronized Object c(int size, Class<?> type) {
        for (byte[] array : pool) {
            if (array.length >= size) {
                pool.remove(array);
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void g(Object array) {
        pool.push((byte[]) array);
    }
}
