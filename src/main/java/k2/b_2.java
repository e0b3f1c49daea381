package k2;

import android.os.HandlerThread;

/** Stands in for the thread suppliers of media3's AsynchronousMediaCodecAdapter.Factory: variant 0 the callback thread, 1 the queueing thread. */
public final class b_2 {
    public final int a;
    public final int b;

    public b_2(int trackType, int variant) {
        this.a = trackType;
        this.b = variant;
    }

    public HandlerThread get() {
        String track = a == 1 ? "Audio" : a == 2 ? "Video" : "Unknown(" + a + ")";
        return new HandlerThread((b == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" : "ExoPlayer:MediaCodecQueueingThread:") + track);
    }
}
