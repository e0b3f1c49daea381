/*
 * Observable whose class id selects a timed operator; only id 2 is handled, passing on the first
 * item of each window and dropping the rest until it ends.
 */
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

/** Timed Observable operators the minifier merged; the class id picks one: 2 throttleFirst (at most one item per window). */
public final class TimedObservable extends Observable {
    public final ObservableSource source;
    public final long time;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final int classId;

    public TimedObservable(ObservableSource source, long time, TimeUnit unit, Scheduler scheduler, int classId) {
        this.source = source;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case 2:
                // The window is time in unit measured on the given scheduler; for example with 500
                // milliseconds, items at 0, 200 and 600 ms yield those at 0 and 600.
                Observable.wrap(source).throttleFirst(time, unit, scheduler).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
