package groups;

import android.media.MediaCodec;

/** Stands in for media3's SynchronousMediaCodecBufferEnqueuer: queues input on the caller's thread. */
public final class CodecBufferEnqueuer implements k2.k_2 {
    public final int a;
    public final MediaCodec b;

    public CodecBufferEnqueuer(int classId, MediaCodec codec) {
        this.a = classId;
        this.b = codec;
    }

    @Override
    public void start() {
    }

    @Override
    public void shutdown() {
    }
}
