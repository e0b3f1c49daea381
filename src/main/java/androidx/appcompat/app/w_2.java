package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import app.work.TaskDispatcher;
import x0.z;

/**
 * View animator listeners the minifier merged, as the merged code names them; kind 2 ends the
 * action mode's fade-out (hides the mode view, dismisses its popup). Used only by library-copy cases.
 */
public final class w_2 implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public w_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind != 2) {
            throw new AssertionError(kind);
        }
        j0_2 delegate = (j0_2) ((TaskDispatcher) owner).secondary;
        delegate.v.setVisibility(View.GONE);
        if (delegate.w != null) {
            delegate.w.dismiss();
        } else if (delegate.v.getParent() instanceof View) {
            z.c((View) delegate.v.getParent());
        }
        delegate.v.killMode();
        delegate.y.d(null);
        delegate.y = null;
        z.c(delegate.A);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
