package hd;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Observable switch operators the minifier merged; the class id picks one: 2 switchMapMaybe, 3
 * switchMapSingle. Each new value drops the source the previous one was mapped to.
 * Most class-id-3 callers map to a Single (SystemExtensionsService.observeState, the conference
 * number retry, SpeedDialRegistry.fetchPictures); a mapper that returns an Observable is switched
 * to as it is.
 */
public final class i extends Observable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public i(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case 2:
                Observable.wrap(source).switchMapMaybe(mapper).subscribe(observer);
                return;
            case 3:
                Observable.wrap(source).switchMap(value -> {
                    Object inner = mapper.apply(value);
                    if (inner instanceof io.reactivex.rxjava3.core.SingleSource) {
                        return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource) inner).toObservable();
                    }
                    return (ObservableSource) inner;
                }).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
