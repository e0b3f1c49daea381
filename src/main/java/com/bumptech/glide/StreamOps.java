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
}
