package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Observable operators over (source, mapper) the minifier merged into one class; the class id picks
 * the operator: 1 flatMapCompletable (seen as an observable that only ends), 2 flatMapMaybe, 3 switchMap.
 */
public class CombinedObservable extends Observable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public CombinedObservable(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        Observable upstream = Observable.wrap(source);
        switch (classId) {
            case 1:
                upstream.flatMapCompletable(mapper).toObservable().subscribe(observer);
                break;
            case 2:
                // The callers' mappers give a Maybe (a confirmation, a contact's number, a page
                // request); a Single or a plain value is taken as a Maybe of it.
                upstream.flatMapMaybe(value -> {
                    Object next = mapper.apply(value);
                    return next instanceof io.reactivex.rxjava3.core.MaybeSource ? (io.reactivex.rxjava3.core.MaybeSource) next
                            : next instanceof io.reactivex.rxjava3.core.SingleSource ? io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource) next).toMaybe()
                            : io.reactivex.rxjava3.core.Maybe.just(next);
                }).subscribe(observer);
                break;
            default:
                // Some mappers give a Single (e.g. a delete's results) rather than an observable.
                upstream.switchMap(value -> {
                    Object next = mapper.apply(value);
                    return next instanceof io.reactivex.rxjava3.core.SingleSource
                            ? io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource) next).toObservable() : (ObservableSource) next;
                }).subscribe(observer);
        }
    }
}
