package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** RxJava's ObservableFlatMapSingle (class id 1, the only one used): each item's single, merged. */
public final class MappedSource extends Observable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public MappedSource(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).flatMapSingle(mapper).subscribe(observer);
    }
}
