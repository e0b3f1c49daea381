/*
 * Gathers selected byte ranges into a growable array that starts with a fixed three-byte prefix.
 * checkTarget opens a unit when its target equals pending, write appends while the unit is open,
 * and discard closes it by trimming the tail and marking it finished.
 */
package app.dispatch;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Arrays;

public final class ByteSink {
    /**
     * Whether write currently appends; checkTarget or accumulate set it, discard and reset clear
     * it.
     */
    public boolean active;
    public int offset;
    /**
     * The value checkTarget compares its target with; accumulate adds to it.
     */
    public int pending;
    public boolean finished;
    /**
     * The first constructor stores a byte[] here and the second a DataSource; write casts it to
     * byte[].
     */
    public Object buffer;

    public ByteSink(final int pending) {
        this.pending = pending;
        final byte[] bytes = new byte[131];
        this.buffer = bytes;
        // the buffer starts with the three-byte prefix 0x00 0x00 0x01
        bytes[2] = 1;
    }

    public ByteSink(final DataSource dataSource) {
        this.buffer = dataSource;
    }

    /**
     * Appends dataSource from handler up to bytesRead at offset, only while active. When the array
     * is too small it grows to twice the needed length: offset 3 plus 200 bytes needs 203, more
     * than 131, so it grows to 406.
     */
    public void write(final byte[] dataSource, final int handler, final int bytesRead) {
        if (!this.active) {
            return;
        }
        final int len = bytesRead - handler;
        final byte[] buffr = (byte[]) this.buffer;
        if (buffr.length < this.offset + len) {
            this.buffer = Arrays.copyOf(buffr, (this.offset + len) * 2);
        }
        System.arraycopy(dataSource, handler, (byte[]) this.buffer, this.offset, len);
        this.offset += len;
    }

    /**
     * Removes the last bytes from the collected data and closes the unit; when nothing is open it
     * returns false and changes nothing.
     */
    public boolean discard(final int bytes) {
        if (!this.active) {
            return false;
        }
        this.offset -= bytes;
        this.active = false;
        this.finished = true;
        return true;
    }

    public void accumulate(final int bytes) {
        // Once a positive amount arrives, active stays set until reset or discard; zero or
        // negative amounts only change pending.
        this.active |= bytes > 0;
        this.pending += bytes;
    }

    public void reset() {
        this.active = false;
        this.finished = false;
    }

    public void checkTarget(final int target) {
        // Must not be called while a unit is open, or checkState throws.
        Assertions.checkState(!this.active);
        boolean active = target == this.pending;
        this.active = active;
        if (active) {
            // data is written after the three-byte prefix
            this.offset = 3;
            this.finished = false;
        }
    }
}
