package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Observable operators over (source, mapper) the minifier merged into one class; the class id picks
 * the operator: 1 flatMapCompletable (seen as an observable that only ends), 2 map, 3 switchMap.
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
                upstream.map(mapper).subscribe(observer);
                break;
            default:
                upstream.switchMap(mapper).subscribe(observer);
        }
    }
}
