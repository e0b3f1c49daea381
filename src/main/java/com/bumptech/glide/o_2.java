package com.bumptech.glide;

import android.content.Context;

/** A Glide request manager with the Glide instance (a) and context (b) its requests are built with. */
public final class o_2 {
    public final Glide a;
    public final RequestManager manager;
    public final Context b;

    public o_2(Glide glide, RequestManager manager, Context context) {
        this.a = glide;
        this.manager = manager;
        this.b = context;
    }
}
