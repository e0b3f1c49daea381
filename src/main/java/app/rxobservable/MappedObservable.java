/*
 * Drops each item whose key, from keySelector, comparer calls equal to the previous item's key, so
 * a run of repeats passes once. One operator built in the constructor serves every subscription.
 */
package app.rxobservable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

/** RxJava's ObservableDistinctUntilChanged under another name; the last argument is the minifier's class id (0). */
public final class MappedObservable extends Observable {
    public final Observable operator;

    public MappedObservable(ObservableSource source, Function keySelector, BiPredicate comparer, int classId) {
        // Example: with an identity key and equals, items 1, 1, 2, 1 come out as 1, 2, 1, since
        // only neighbours are compared. classId is not kept.
        this.operator = new ObservableDistinctUntilChanged(source, keySelector, comparer);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.operator.subscribe(observer);
    }
}
