/*
 * Wraps a source with one of five function-driven operators. operator() builds a new chain from
 * the class id on each subscription.
 */
package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Observable operators over (source, function) the minifier merged into one class; the class id
 * picks the operator: 1 flatMapMaybe, 2 flatMapSingle, 3 map, 5 onErrorResumeNext, 7 repeatWhen.
 */
public class l0_2 extends Observable {
    public final ObservableSource source;
    public final Function function;
    public final int classId;

    public l0_2(ObservableSource source, Function function, int classId) {
        this.source = source;
        this.function = function;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    final Observable operator() {
        Observable upstream = Observable.wrap(source);
        switch (classId) {
            case 1:
                // Empty Maybes add nothing, and results may arrive out of source order.
                return upstream.flatMapMaybe(function);
            case 2:
                return upstream.flatMapSingle(function);
            case 3:
                return upstream.map(function);
            case 5:
                // The function maps the error to a fallback source that takes over from the failed
                // stream.
                return upstream.onErrorResumeNext(function);
            // The default branch serves id 7 and every other unlisted id alike.
            default:
                return upstream.repeatWhen(function);
        }
    }

    @Override
    protected void subscribeActual(Observer observer) {
        operator().subscribe(observer);
    }
}
