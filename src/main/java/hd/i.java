package hd;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Observable switch operators the minifier merged; the class id picks one: 2 switchMapMaybe, 3
 * switchMap. Each new value drops the source the previous one was mapped to.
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
                Observable.wrap(source).switchMap(mapper).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
