/*
 * Delays subscribing to the source until the other source finishes: kind 1 treats other as a
 * CompletableSource, and every other kind treats it as a SingleSource.
 */
package sequencing;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** RxJava's SingleDelayWith* operators: the source is subscribed once the other completes (kind 1: a Completable). */
public final class SequencedSingle extends Single {
    public final SingleSource source;
    public final int kind;
    public final Object other;

    public SequencedSingle(SingleSource source, int kind, Object other) {
        this.source = source;
        this.kind = kind;
        this.other = other;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        // If other fails, the observer gets that error and the source is never subscribed; a new
        // chain is built on each subscription.
        Single single = Single.wrap(source);
        (kind == 1 ? single.delaySubscription((CompletableSource) other) : single.delaySubscription((SingleSource) other)).subscribe(observer);
    }
}
