package d4;

import android.animation.Animator;
import android.view.View;

/**
 * ExoPlayer's PlayerControlViewLayoutManager (q, r: the overflow show and hide animators) as the
 * merged code names it; used only by library-copy cases.
 */
public final class q_2 {
    public final View controls;
    public final Animator q, r;
    public final Runnable hide;
    public final long showTimeoutMs;

    public q_2(View controls, Animator q, Animator r, Runnable hide, long showTimeoutMs) {
        this.controls = controls;
        this.q = q;
        this.r = r;
        this.hide = hide;
        this.showTimeoutMs = showTimeoutMs;
    }

    /** resetHideCallbacks: the controls hide again after the show timeout from now. */
    public void g() {
        controls.removeCallbacks(hide);
        if (showTimeoutMs > 0) {
            controls.postDelayed(hide, showTimeoutMs);
        }
    }
}
