/*
 * Builds a Single from one of two sources, chosen by classId, and does the work only on
 * subscription.
 */
package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

/** Merged Single sources: (observable) its first item, (4, callable) fromCallable. */
public class ObservableWrapper extends Single {
    public final int classId;
    public final Object source;

    public ObservableWrapper(Object source) {
        this(0, source);
    }

    public ObservableWrapper(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (classId) {
            case 0:
                // firstOrError emits the first item, or NoSuchElementException if the source
                // completes empty.
                Observable.wrap((ObservableSource) source).firstOrError().subscribe(observer);
                break;
            default:
                // Any other id treats source as a Callable whose result or exception becomes the
                // Single's outcome.
                Single.fromCallable((Callable) source).subscribe(observer);
        }
    }
}
