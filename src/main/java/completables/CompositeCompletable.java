/*
 * Runs the completable other before the single source: on subscribe, other runs first, then source
 * is subscribed and its value or error goes to the observer.
 */
package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** Completable.andThen(single): the single is subscribed once the completable (other) completes. */
public final class CompositeCompletable extends Single {
    public final SingleSource source;
    public final int kind;
    public final CompletableSource other;

    public CompositeCompletable(SingleSource source, int kind, CompletableSource other) {
        this.source = source;
        this.kind = kind;
        this.other = other;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        // If other errors, source is never subscribed and the observer gets that error; the chain
        // is built anew for each subscriber.
        Completable.wrap(other).andThen(source).subscribe(observer);
    }
}
