/*
 * Runs a completable source at most once and replays its end: the first subscription, from start()
 * or subscribeActual, starts it, and later subscribers get the stored completion or error.
 */
package app.dispatch2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

/** A completable run once and remembered (Completable.cache); start() runs it now. */
public final class CachedSingle extends Completable {
    public final Completable cached;

    public CachedSingle(CompletableSource source) {
        this.cached = Completable.wrap(source).cache();
    }

    /**
     * Subscribing without an observer only starts the shared run; an error then reaches no
     * observer here.
     */
    public final void start() {
        this.cached.subscribe();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        this.cached.subscribe(observer);
    }
}
