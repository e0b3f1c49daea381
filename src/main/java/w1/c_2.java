package w1;

import android.media.AudioAttributes;

/** ExoPlayer's AudioAttributes API 29 helper as the merged code names it; used only by library-copy cases. */
public final class c_2 {
    private c_2() {
    }

    public static void a(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
