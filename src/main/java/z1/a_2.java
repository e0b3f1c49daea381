/*
 * Output stream over a FileOutputStream where every write and flush passes straight through. Only
 * close adds work: it flushes, syncs the file descriptor so the bytes reach storage, then closes
 * the underlying stream.
 */
package z1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** AtomicFile's output stream: a file stream that is synced to disk before it closes. */
public final class a_2 extends OutputStream {
    private final FileOutputStream out;
    /**
     * Becomes true on the first close; every later close returns at once.
     */
    private boolean closed;

    public a_2(File file) throws FileNotFoundException {
        this.out = new FileOutputStream(file);
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        // Flushes before the sync so that the sync covers every byte written.
        flush();
        try {
            // A sync failure is only logged as a warning through b_2.w; the stream is still closed
            // afterwards.
            out.getFD().sync();
        } catch (IOException e) {
            b_2.w("AtomicFile", "Failed to sync file descriptor:" + e);
        }
        out.close();
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}
