package s2;

import android.view.Surface;

/** The library's first-frame report as the merged code names it; used only by library-copy cases. */
public final class v_2 implements Runnable {
    private final j.EventDispatcher dispatcher;
    private final Surface surface;
    private final long renderTimeMs;

    public v_2(j.EventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onRenderedFirstFrame(surface, renderTimeMs);
    }
}
