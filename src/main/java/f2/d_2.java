package f2;

import com.google.android.exoplayer2.RendererCapabilities;

/** The media library's RendererCapabilities under its minified name. */
public final class d_2 {
    private d_2() {
    }

    /**
     * The capability flags of a format (support, adaptive, tunneling and audio offload support).
     * ExoPlayer 2.19 has no audio offload flag, so that part is left out.
     */
    public static int e(int formatSupport, int adaptiveSupport, int tunnelingSupport, int audioOffloadSupport) {
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport);
    }
}
