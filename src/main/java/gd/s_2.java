/*
 * Moves a maybe onto a scheduler. The kind set at construction chooses at subscribe time whether
 * the observer's signals or the subscription to the source move.
 */
package gd;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Scheduler;

/** Maybes moved to a scheduler, merged by the minifier: kind 0 observeOn, 1 subscribeOn. */
public final class s_2 extends Maybe {
    public final MaybeSource source;
    public final Scheduler scheduler;
    public final int kind;

    public s_2(MaybeSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        switch (kind) {
            case 0:
                // Kind 0: the source runs where it is subscribed, and its value, completion or
                // error is delivered on the scheduler.
                Maybe.wrap(source).observeOn(scheduler).subscribe(observer);
                return;
            case 1:
                // Kind 1: the subscription to the source happens on the scheduler, so the source's
                // work starts there.
                Maybe.wrap(source).subscribeOn(scheduler).subscribe(observer);
                return;
            default:
                // A kind other than 0 or 1 fails only when subscribed, with an AssertionError that
                // carries the kind.
                throw new AssertionError(kind);
        }
    }
}
