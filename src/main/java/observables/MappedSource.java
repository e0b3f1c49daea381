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
        // Some mappers give a Maybe (a request whose errors end it empty): taken as it is.
        Observable.wrap(source).flatMapMaybe(value -> {
            Object next = mapper.apply(value);
            return next instanceof io.reactivex.rxjava3.core.MaybeSource ? (io.reactivex.rxjava3.core.MaybeSource) next
                    : io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource) next).toMaybe();
        }).subscribe(observer);
    }
}
