package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.AndroidResourceSignature;

/** Glide's request builder under the minified names: E load, y resource theme, p signature, B into. */
public final class l_2 {
    public final RequestBuilder builder;
    public final Context context;

    public l_2(Glide glide, o_2 manager, Class type, Context context) {
        this(manager.manager.as(type), context);
    }

    private l_2(RequestBuilder builder, Context context) {
        this.builder = builder;
        this.context = context;
    }

    public l_2 E(Object model) {
        return new l_2(builder.load(model), context);
    }

    /** An android.resource image follows the context's theme and the app's version. */
    public l_2 y(l_2 request) {
        return new l_2((RequestBuilder) request.builder.theme(context.getTheme())
                .signature(AndroidResourceSignature.obtain(context)), context);
    }

    public l_2 p(Key signature) {
        return new l_2((RequestBuilder) builder.signature(signature), context);
    }

    public void B(ImageView view) {
        builder.into(view);
    }
}
