package mapping;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

/** The name the schedule participants screen uses for streams.MapObservable (kind 1 is flatMapCompletable), with its minified subscribe. */
public final class MapObservable extends streams.MapObservable {
    public MapObservable(ObservableSource source, Function mapper, int kind) {
        super(source, mapper, kind);
    }

    /** subscribe() */
    public final Disposable k() {
        return subscribe();
    }
}
