/*
 * Takes the first value of an observable and goes on with the single the mapper builds from it, so
 * the result is that single's value or error.
 */
package app.dispatch2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Function;

/** An observable's first value through a Single-returning mapper (class id 4: firstOrError then flatMap). */
public final class ResultSingle extends Single {
    public final ObservableSource source;
    public final int classId;
    public final Function mapper;

    public ResultSingle(ObservableSource source, int classId, Function mapper) {
        this.source = source;
        this.classId = classId;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // firstOrError fails with NoSuchElementException when the source completes without a
        // value, so the mapper is only called with a real first value.
        Observable.wrap(source).firstOrError().flatMap(mapper).subscribe(observer);
    }
}
