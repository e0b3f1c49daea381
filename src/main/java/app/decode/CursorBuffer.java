package app.decode;

/** Glide's RecyclableBufferedInputStream as the merged code names it (its buffer and mark limit); used only by library-copy cases. */
public final class CursorBuffer {
    public byte[] buffer;
    public int markLimit;

    public CursorBuffer(byte[] buffer) {
        this.buffer = buffer;
    }
}
