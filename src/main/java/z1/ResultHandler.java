package z1;

/** ExoPlayer's ListenerSet.Event as the merged code names it (handle = invoke on one listener); used only by library-copy cases. */
public interface ResultHandler {
    void handle(Object listener);
}
