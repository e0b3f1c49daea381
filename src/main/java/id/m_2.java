/*
 * Merges the inner observables that mapper builds from each source item. It creates RxJava's
 * flat-map operator directly with its concurrency, buffer and error options.
 */
package id;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMap;

/** RxJava's ObservableFlatMap under its minified name: (source, mapper, maxConcurrency, bufferSize, delayErrors as 0/1). */
public final class m_2 extends io.reactivex.rxjava3.core.Observable {
    public final ObservableSource source;
    public final Function mapper;
    public final int maxConcurrency;
    public final int bufferSize;
    public final boolean delayErrors;

    public m_2(ObservableSource source, Function mapper, int maxConcurrency, int bufferSize, int delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
        // Any nonzero int counts as true. So 1 holds errors back until all inner sources end, and
        // 0 fails at the first error.
        this.delayErrors = delayErrors != 0;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // The argument order here differs from the constructor's order.
        new ObservableFlatMap(source, mapper, delayErrors, maxConcurrency, bufferSize).subscribe(observer);
    }
}
