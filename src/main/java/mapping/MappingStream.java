package mapping;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Observable operators over a source and a mapper that gives a Maybe or a Single, merged by the
 * minifier; the class id picks the operator: 2 switchMapMaybe, 3 flatMapSingle.
 */
public final class MappingStream extends Observable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public MappingStream(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        Observable upstream = Observable.wrap(source);
        (classId == 2 ? upstream.switchMapMaybe(mapper) : upstream.flatMapSingle(mapper)).subscribe(observer);
    }
}
