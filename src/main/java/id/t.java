package id;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Timed observable operators the minifier merged into one class; the class id picks the operator:
 * 0 debounce (an item goes out once the source has been quiet for the time given).
 */
public class t extends Observable {
    public final ObservableSource source;
    public final long time;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final int classId;

    public t(ObservableSource source, long time, TimeUnit unit, Scheduler scheduler, int classId) {
        this.source = source;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).debounce(time, unit, scheduler).subscribe(observer);
    }
}
