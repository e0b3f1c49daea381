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

    /** A mapper giving a completable per value: each runs in turn; no values are passed on. */
    public static Observable mapWith(Observable source, kotlin.jvm.functions.Function1 mapper) {
        return source.concatMapCompletable(value -> (io.reactivex.rxjava3.core.CompletableSource) mapper.invoke(value)).toObservable();
    }
}
