/*
 * A maybe that emits 0L once the delay has passed, timed on the given scheduler.
 */
package gd;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/** RxJava's MaybeTimer: 0L after the delay, on the scheduler. */
public final class v_2 extends Maybe {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public v_2(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        // Each subscription starts its own timer, so the delay counts from subscribe time, not
        // from construction.
        Maybe.timer(delay, unit, scheduler).subscribe(observer);
    }
}
