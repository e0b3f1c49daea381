package com.google.android.material.internal;

/** TextDrawableHelper.TextDrawableDelegate as the copies keep it: the drawable state the text is drawn with. */
public interface u_2 {
    int[] getState();
}
