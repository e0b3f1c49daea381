package com.google.android.material.internal;

import android.view.View;

/** Material's ViewUtils as the merged code names it; used only by library-copy cases. */
public final class x_2 {
    private x_2() {
    }

    public static boolean g(View view) {
        return ViewUtils.isLayoutRtl(view);
    }
}
