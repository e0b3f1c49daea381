package a5;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/** Runnables the minifier merged; the class id picks one: 11 tells a renderer's listener (second of the event dispatcher) that it was enabled. */
public final class g_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public g_2(Object owner, int classId, Object value) {
        this.a = owner;
        this.b = classId;
        this.c = value;
    }

    @Override
    public void run() {
        switch (b) {
            case 11:
            default:
                Object listener = ((ed.MultiFunction) a).second;
                if (listener instanceof AudioRendererEventListener) {
                    ((AudioRendererEventListener) listener).onAudioEnabled((DecoderCounters) c);
                } else {
                    ((VideoRendererEventListener) listener).onVideoEnabled((DecoderCounters) c);
                }
                return;
        }
    }
}
