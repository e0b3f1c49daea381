/*
 * A Maybe that subscribes to the wrapped Single on each subscription and passes its value on only
 * when the predicate returns true; otherwise it completes empty.
 */
package app.streams;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Predicate;

/** Kind 0: a Single's value when the predicate accepts it, else empty (Single.filter). */
public final class StreamStage extends Maybe {
    public final SingleSource source;
    public final Predicate predicate;
    public final int kind;

    public StreamStage(SingleSource source, Predicate predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected final void subscribeActual(MaybeObserver observer) {
        // Each subscriber causes a fresh subscription to source. An error from source, or one
        // thrown by the predicate, reaches the observer as onError.
        Single.wrap(source).filter(predicate).subscribe(observer);
    }
}
