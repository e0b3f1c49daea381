package com.google.android.material.internal;

import android.animation.ValueAnimator;

/** Material's StateListAnimator.Tuple (state specs and their animator) as the merged code names it; used only by library-copy cases. */
public final class q_2 {
    public final int[] a;
    public final ValueAnimator b;

    public q_2(int[] specs, ValueAnimator animator) {
        this.a = specs;
        this.b = animator;
    }
}
