/*
 * Wraps a Completable so that subscribing to the wrapper subscribes the wrapped source. timer
 * builds one that completes after the delay on the given scheduler, and then attaches an action to
 * run on completion.
 */
package app.reactive;

import app.dispatch2.SingleChain;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.concurrent.TimeUnit;

/** A completable that completes after a delay (RxJava's Completable.timer); then runs an action on completion. */
public final class Completion extends Completable {
    public final Completable source;

    Completion(Completable source) {
        this.source = source;
    }

    public static Completion timer(long delay, TimeUnit unit, Scheduler scheduler) {
        return new Completion(Completable.timer(delay, unit, scheduler));
    }

    public final SingleChain then(Action onComplete) {
        return new SingleChain(this, Functions.emptyConsumer(), onComplete, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Each observer gets its own subscription to source, so each one waits the full timer
        // delay.
        source.subscribe(observer);
    }
}
