package r3;

/**
 * The library's SubtitleTranscodingTrackOutput as the merged code names it; used only by
 * library-copy cases. It hands samples on to the track output it wraps.
 */
public final class k_2 implements u2.g0_2 {
    public final u2.g0_2 delegate;
    public final g_2 parserFactory;

    public k_2(u2.g0_2 delegate, g_2 parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public void d(androidx.media3.common.b_2 format) {
        delegate.d(format);
    }

    @Override
    public void sampleData(z1.m_2 data, int length) {
        delegate.sampleData(data, length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset) {
        delegate.sampleMetadata(timeUs, flags, size, offset);
    }
}
