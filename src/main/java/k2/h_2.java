/*
 * Holds everything needed to configure a codec in five final fields set once by the constructor:
 * the codec's info, the MediaFormat, the track Format, the output Surface and the MediaCrypto. The
 * factory method i.c takes one of these to create a c_2 adapter.
 */
package k2;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

/** Stands in for media3's MediaCodecAdapter.Configuration: codec, media format, track format, surface, crypto. */
public final class h_2 {
    public final MediaCodecInfo a;
    public final MediaFormat b;
    public final Format c;
    public final Surface d;
    public final MediaCrypto e;

    public h_2(MediaCodecInfo codecInfo, MediaFormat mediaFormat, Format format, Surface surface, MediaCrypto crypto) {
        this.a = codecInfo;
        this.b = mediaFormat;
        this.c = format;
        this.d = surface;
        this.e = crypto;
    }
}
