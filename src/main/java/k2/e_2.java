package k2;

import android.media.MediaCodec;
import android.os.HandlerThread;

/** Stands in for media3's AsynchronousMediaCodecBufferEnqueuer: queues the codec's input on its own thread. */
public final class e_2 implements k_2 {
    public final MediaCodec a;
    public final HandlerThread b;

    public e_2(MediaCodec codec, HandlerThread thread) {
        this.a = codec;
        this.b = thread;
    }

    @Override
    public void start() {
        b.start();
    }

    @Override
    public void shutdown() {
        b.quit();
    }
}
