// Stand-in for HMS Scan Kit's camera scanning view: no camera; a run hands it the codes "seen".
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private static RemoteView scanning;
    private OnResultCallback callback;

    RemoteView(Activity activity) {
        super(activity);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        scanning = this;
    }

    public void onPause() {
        if (scanning == this) {
            scanning = null;
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /** The resumed view "scans" these codes: its callback gets them, on the calling thread. */
    public static void scan(String... codes) {
        if (scanning == null || scanning.callback == null) {
            throw new IllegalStateException("no scanner is running");
        }
        HmsScan[] result = new HmsScan[codes.length];
        for (int i = 0; i < codes.length; i++) {
            result[i] = new HmsScan(codes[i]);
        }
        scanning.callback.onResult(result);
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * The box and, below, the formats are ignored, so scan() reports any code given, whereas
         * Scan Kit limits scanning to them.
         */
        public Builder setBoundingBox(Rect box) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
