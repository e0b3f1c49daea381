package app.bits;

import com.google.android.exoplayer2.util.ParsableBitArray;

/** ExoPlayer's ParsableBitArray as the merged code names it; used only by library-copy cases. */
public final class BitReader {
    public final byte[] bytes;
    private final ParsableBitArray bits;

    public BitReader(int limit, byte[] bytes) {
        this.bytes = bytes;
        this.bits = new ParsableBitArray(bytes, limit);
    }

    public void setPosition(int position) {
        bits.setPosition(position);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }
}
