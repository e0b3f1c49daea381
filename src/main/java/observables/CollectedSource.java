/*
 * A Single that subscribes to the source and, once it completes, emits every item in one list; an
 * error is passed on instead.
 */
package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/** RxJava's ObservableToListSingle: all items in one list once the source ends. */
public final class CollectedSource extends Single {
    public final ObservableSource source;

    public CollectedSource(ObservableSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // 16 is only the list's starting capacity, not a limit; an empty source yields an empty
        // list.
        Observable.wrap(source).toList(16).subscribe(observer);
    }
}
