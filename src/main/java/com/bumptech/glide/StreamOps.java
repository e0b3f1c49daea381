package com.bumptech.glide;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** Rx helpers the minifier outlined. */
public final class StreamOps {
    private StreamOps() {
    }

    public static Observable mapWith(Observable source, Function mapper) {
        return source.map(mapper);
    }

    /** A mapper giving a maybe per value: each runs in turn; their values are passed on. */
    public static Observable mapWith(Observable source, kotlin.jvm.functions.Function1 mapper) {
        return source.concatMapMaybe(value -> (io.reactivex.rxjava3.core.MaybeSource) mapper.invoke(value));
    }
}
