package app.dispatch;

/** The program-stream duration reader's system clock reference (SCR) read from a pack header. */
public final class a0_2 {
    private a0_2() {
    }

    /** The SCR of the pack header at the buffer's position, or -9223372036854775807 (unset); the position is kept. */
    public static long c(z1.m_2 buffer) {
        int originalPosition = buffer.b;
        if (buffer.a() < 9) {
            return -9223372036854775807L;
        }
        byte[] scr = new byte[9];
        buffer.e(scr, 0, scr.length);
        buffer.F(originalPosition);
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return (((scr[0] & 0x38L) >> 3) << 30)
                | ((scr[0] & 0x03L) << 28)
                | ((scr[1] & 0xFFL) << 20)
                | (((scr[2] & 0xF8L) >> 3) << 15)
                | ((scr[2] & 0x03L) << 13)
                | ((scr[3] & 0xFFL) << 5)
                | ((scr[4] & 0xF8L) >> 3);
    }
}
