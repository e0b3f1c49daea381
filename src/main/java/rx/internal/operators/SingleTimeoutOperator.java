package rx.internal.operators;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import rxobservable.TimeoutObserver;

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
        // The same timeout and unit go to the observer and to the scheduler.
        TimeoutObserver timeoutObserver = new TimeoutObserver(singleObserver, this.timeout, this.unit);
        // Downstream gets its handle before the timer starts, so it can dispose both the timer and
        // the source.
        singleObserver.onSubscribe(timeoutObserver);
        // The timer is started before the source is subscribed, so the timeout counts from
        // subscription. Keeping it in timer lets it be cancelled.
        DisposableHelper.replace((AtomicReference) timeoutObserver.timer, this.scheduler.scheduleDirect(timeoutObserver, this.timeout, this.unit));
        this.source.subscribe(timeoutObserver);
    }
}
