/*
 * Single that gives each subscriber its source with RxJava's timeout applied, using the stored
 * duration, unit and scheduler. Downstream gets the source's result if it arrives within that
 * window; otherwise it gets a TimeoutException. The source's subscription is disposed when the
 * timer wins.
 */
package rx.internal.operators;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class SingleTimeoutOperator extends Single {
    public final Single source;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public SingleTimeoutOperator(Single single, long j, TimeUnit timeUnit, Scheduler scheduler) {
        this.source = single;
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        // A new timed chain is built per subscriber, so each subscription gets its own full
        // window.
        this.source.timeout(this.timeout, this.unit, this.scheduler).subscribe(singleObserver);
    }
}
