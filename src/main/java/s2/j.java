package s2;

import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

/** The library's MediaCodecVideoRenderer as the merged code names it; used only by library-copy cases. */
public abstract class j {
    public Surface h1;
    public EventDispatcher W0;
    public boolean k1;

    /** Adds dropped input and decoder buffers to the renderer's counters. */
    public abstract void K0(int droppedInputBuffers, int droppedDecoderBuffers);

    /** VideoRendererEventListener.EventDispatcher: posts the listener's callbacks on its handler. */
    public static final class EventDispatcher {
        public final Handler handler;
        public final VideoRendererEventListener listener;

        public EventDispatcher(Handler handler, VideoRendererEventListener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
