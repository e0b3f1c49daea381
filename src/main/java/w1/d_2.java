package w1;

import android.media.AudioAttributes;

/** ExoPlayer's AudioAttributes API 32 helper as the merged code names it; used only by library-copy cases. */
public final class d_2 {
    private d_2() {
    }

    public static void a(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
