package app.observables;

import io.reactivex.rxjava3.core.ObservableSource;

/** observables.MappedObservable (the merged map/distinct operators) under the name the bindings use. */
public final class MappedObservable extends observables.MappedObservable {
    public MappedObservable(ObservableSource source, Object first, Object second, int classId) {
        super(source, first, second, classId);
    }

    public MappedObservable(ObservableSource source, Object function, int classId) {
        super(source, function, classId);
    }
}
