/*
 * A Runnable whose run dispatches on kind. Kind 3 calls onTypefaceRequestFailed on owner, which
 * must be a font request callback, and passes value as the failure reason.
 */
package androidx.viewpager2.widget;

import androidx.core.provider.FontsContractCompat;

/** Runnables the minifier merged; kind 3 reports a failed font request with its reason. */
public final class p_2 implements Runnable {
    public final Object owner;
    public final int value;
    public final int kind;

    public p_2(Object owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((FontsContractCompat.FontRequestCallback) owner).onTypefaceRequestFailed(value);
                return;
            // Any other kind throws IllegalStateException, so only kind 3 instances may be run.
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
