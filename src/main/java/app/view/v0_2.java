package app.view;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/** androidx.core's ViewPropertyAnimatorCompat as the merged code names it; used only by library-copy cases. */
public final class v0_2 {
    public final ViewPropertyAnimatorCompat animator;

    public v0_2(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void a(float alpha) {
        animator.alpha(alpha);
    }

    public void b() {
        animator.cancel();
    }

    public void d(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
    }
}
