package u2;

/**
 * The media library's TrackOutput under its minified name: d takes the track's format; sample
 * bytes come from a parse buffer, then their metadata (time, flags, size, offset from the end).
 */
public interface g0_2 {
    void d(androidx.media3.common.b_2 format);

    void sampleData(z1.m_2 data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
