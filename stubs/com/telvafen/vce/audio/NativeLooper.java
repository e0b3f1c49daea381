// Stand-in for the voice engine's native looper: engine events run on the looper that created it.
package com.telvafen.vce.audio;

import android.os.Handler;
import android.os.Looper;

public final class NativeLooper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Handler handler;

        public void createMainLooper() {
            handler = new Handler(Looper.myLooper());
        }

        public void destroyMainLooper() {
            handler = null;
        }

        /** Runs an engine event on the engine's looper, or at once when there is none. */
        public void post(Runnable event) {
            Handler h = handler;
            if (h != null) {
                h.post(event);
            } else {
                event.run();
            }
        }
    }
}
