package k2;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

/** Stands in for media3's AsynchronousMediaCodecAdapter: a codec with its callback thread and input enqueuer. */
public final class c_2 {
    public final MediaCodec a;
    public final HandlerThread b;
    public final k_2 c;

    public c_2(MediaCodec codec, HandlerThread callbackThread, k_2 enqueuer) {
        this.a = codec;
        this.b = callbackThread;
        this.c = enqueuer;
    }

    /** Configures and starts the codec, its callback thread first. */
    public static void a(c_2 adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.b.start();
        adapter.a.configure(format, surface, crypto, flags);
        adapter.c.start();
        adapter.a.start();
    }

    public void release() {
        c.shutdown();
        a.release();
        b.quit();
    }
}
