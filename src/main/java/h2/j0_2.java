package h2;

import android.os.Handler;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * ExoPlayer's MediaCodecAudioRenderer (its event dispatcher V0: b the handler, c the listener)
 * as the merged code names it; used only by library-copy cases.
 */
public class j0_2 {
    public final Dispatcher V0;

    public j0_2(Handler handler, AudioRendererEventListener listener) {
        this.V0 = new Dispatcher(handler, listener);
    }

    public static final class Dispatcher {
        public final Handler b;
        public final AudioRendererEventListener c;

        public Dispatcher(Handler b, AudioRendererEventListener c) {
            this.b = b;
            this.c = c;
        }
    }
}
