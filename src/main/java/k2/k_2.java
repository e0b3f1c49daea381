package k2;

/** Stands in for media3's MediaCodec buffer enqueuer: started with the codec, shut down with it. */
public interface k_2 {
    void start();

    void shutdown();
}
