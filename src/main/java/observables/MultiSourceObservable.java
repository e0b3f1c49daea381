/*
 * An Observable that on subscription applies withLatestFrom for class id 4 or distinctUntilChanged
 * for any other id. Each of the two constructors fills the fields its operator reads and leaves
 * the rest null.
 */
package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

/**
 * Observable operators the minifier merged; class id 0: distinctUntilChanged(keySelector, comparer),
 * 4: withLatestFrom(others, combiner).
 */
public final class MultiSourceObservable extends Observable {
    public final ObservableSource source;
    public final ObservableSource[] others;
    public final Object first;
    public final Object second;
    public final int classId;

    public MultiSourceObservable(ObservableSource source, Object keySelector, Object comparer, int classId) {
        this.source = source;
        // others stays null here; only the withLatestFrom path reads it.
        this.others = null;
        this.first = keySelector;
        this.second = comparer;
        this.classId = classId;
    }

    public MultiSourceObservable(ObservableSource source, ObservableSource[] others, Function combiner, int classId, boolean unused) {
        this.source = source;
        this.others = others;
        // The combiner goes in first; second stays null.
        this.first = combiner;
        this.second = null;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        Observable upstream = Observable.wrap(source);
        switch (classId) {
            case 4:
                // A source item is emitted only once every other source has emitted; the combiner
                // gets an array with the source item first, then the latest value of each other
                // source.
                upstream.withLatestFrom(others, (Function) first).subscribe(observer);
                break;
            default:
                // Every id other than 4, including 0, lands here, with first as the key selector
                // and second as the comparer.
                new ObservableDistinctUntilChanged(source, (Function) first, (BiPredicate) second).subscribe(observer);
        }
    }
}
