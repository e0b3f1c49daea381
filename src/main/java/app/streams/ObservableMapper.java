package app.streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

/** Each item of the source handed to a function whose completable runs (flatMapCompletable); k() subscribes. */
public final class ObservableMapper {
    public final ObservableSource source;
    public final Function mapper;

    public ObservableMapper(ObservableSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    /** subscribe(), by its minified name. */
    public final Disposable k() {
        return Observable.wrap(source).flatMapCompletable(mapper).subscribe();
    }
}
