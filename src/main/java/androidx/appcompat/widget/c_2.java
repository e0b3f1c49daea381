package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.work.WorkTaskHelper;

/**
 * Animator listeners the minifier merged, as the merged code names them; kind 3 is Material's
 * StateListAnimator listener (the running animator, kept in third, is cleared when it ends). Used
 * only by library-copy cases.
 */
public final class c_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 3:
                WorkTaskHelper stateListAnimator = (WorkTaskHelper) owner;
                if (stateListAnimator.third == animator) {
                    stateListAnimator.third = null;
                }
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
