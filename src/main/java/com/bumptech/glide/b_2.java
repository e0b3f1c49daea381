package com.bumptech.glide;

import android.widget.ImageView;

/** Glide's entry point under the minified name: the request manager of a view's screen. */
public final class b_2 {
    private b_2() {
    }

    public static o_2 c(ImageView view) {
        return new o_2(Glide.get(view.getContext()), Glide.with(view), view.getContext());
    }
}
