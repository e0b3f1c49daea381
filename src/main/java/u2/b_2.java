package u2;

/** The media library's CeaUtil under its minified name. */
public final class b_2 {
    private b_2() {
    }

    /**
     * consumeCcData: a cc_data() structure (process flag 0x40, count in the low five bits, one
     * reserved byte, then count 3-byte entries) is written to every output as one key-frame sample
     * at the time given (unless that time is unset).
     */
    public static void e(long presentationTimeUs, z1.m_2 ccDataBuffer, g0_2[] outputs) {
        int firstByte = ccDataBuffer.t();
        if ((firstByte & 0x40) == 0) {
            return;
        }
        int sampleLength = (firstByte & 0x1F) * 3;
        ccDataBuffer.G(1);
        int sampleStart = ccDataBuffer.b;
        for (g0_2 output : outputs) {
            ccDataBuffer.F(sampleStart);
            output.sampleData(ccDataBuffer, sampleLength);
            if (presentationTimeUs != -9223372036854775807L) {
                output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0);
            }
        }
    }
}
