/*
 * A Completable that runs the source single on each subscription and reports only whether it
 * succeeded, after giving the value to the consumer.
 */
package app.singles;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Completables made from a single and a consumer, merged by the minifier; kind 3 hands the value to the consumer. */
public final class SingleCompletion extends Completable {
    public final SingleSource source;
    public final Consumer consumer;
    public final int kind;

    public SingleCompletion(SingleSource source, Consumer consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (this.kind) {
            case 3:
                // ignoreElement drops the value and completes the observer; an error from the
                // source or a throwing consumer reaches the observer as onError instead.
                Single.wrap(this.source).doOnSuccess(this.consumer).ignoreElement().subscribe(observer);
                return;
            default:
                // Any kind other than 3 throws AssertionError carrying the kind.
                throw new AssertionError(this.kind);
        }
    }
}
