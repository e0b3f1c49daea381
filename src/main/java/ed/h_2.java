/*
 * Delays the terminal signal of a wrapped completable on the given scheduler, building RxJava's
 * delay operator at each subscription.
 */
package ed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/** RxJava's CompletableDelay: the completion (and, when delayError is set, the error) comes after the delay. */
public final class h_2 extends Completable {
    public final CompletableSource source;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public h_2(CompletableSource source, long delay, TimeUnit unit, Scheduler scheduler, int delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        // The flag arrives as an int. Any nonzero value, e.g. 1, turns delayError on, so errors
        // also wait out the delay; 0 lets errors through at once.
        this.delayError = delayError != 0;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).delay(delay, unit, scheduler, delayError).subscribe(observer);
    }
}
