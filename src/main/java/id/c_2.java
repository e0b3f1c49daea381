package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

/** RxJava's throttleLatest under its minified name: (source, unit, scheduler, period); the last item is always delivered. */
public final class c_2 extends Observable {
    public final ObservableSource source;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final long period;

    public c_2(ObservableSource source, TimeUnit unit, Scheduler scheduler, int period) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
        this.period = period;
    }

    /** subscribeOn, by the minified name its callers use. */
    public final Observable D(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).throttleLatest(period, unit, scheduler, true).subscribe(observer);
    }
}
