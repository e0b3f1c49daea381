package r3;

/** The media library's SubtitleParser: parses a subtitle sample and hands its cues with timing to the output. */
public interface i {
    void h(byte[] data, int offset, int length, h_2 outputOptions, z1.d_2 output);
}
