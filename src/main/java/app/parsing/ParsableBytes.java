package app.parsing;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** A byte array read front to back (ExoPlayer's ParsableByteArray, with the reads a section reader makes). */
public final class ParsableBytes {
    public final ParsableByteArray bytes;

    public ParsableBytes(ParsableByteArray bytes) {
        this.bytes = bytes;
    }

    public int readUnsignedByte() {
        return bytes.readUnsignedByte();
    }

    public void skipBytes(int count) {
        bytes.skipBytes(count);
    }

    public int bytesLeft() {
        return bytes.bytesLeft();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        bytes.readBytes(buffer, offset, length);
    }
}
