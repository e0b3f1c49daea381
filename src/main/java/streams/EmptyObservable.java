/*
 * One Observable class that acts as an empty stream or as subscribeOn, chosen per instance by the
 * class id given at construction.
 */
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/** Observable operators merged into one class: INSTANCE is empty (class id 0), class id 4 subscribeOn(scheduler). */
public final class EmptyObservable extends Observable {
    /**
     * Shared empty instance; its null source and scheduler are never read, since only class id 4
     * uses them.
     */
    public static final EmptyObservable INSTANCE = new EmptyObservable(null, null, 0);

    public final ObservableSource source;
    public final Scheduler scheduler;
    public final int classId;

    public EmptyObservable(ObservableSource source, Scheduler scheduler, int classId) {
        this.source = source;
        this.scheduler = scheduler;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        if (classId == 4) {
            Observable.wrap(source).subscribeOn(scheduler).subscribe(observer);
        } else {
            // Every class id other than 4 completes the observer at once without emitting.
            EmptyDisposable.complete(observer);
        }
    }
}
