package com.bumptech.glide;

import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.jvm.functions.Function1;

import sharing.UpstreamObservable;

/** Static holder the minifier placed here: an observable's items mapped, nulls dropped (mapNotNull). */
public final class ObservableMaps {
    private ObservableMaps() {
    }

    public static UpstreamObservable map(ObservableSource source, Function1 mapper) {
        return new UpstreamObservable(source, mapper);
    }
}
