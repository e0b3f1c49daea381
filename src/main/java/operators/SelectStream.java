package operators;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** The merged operators of observables.CombinedObservable (2 map) under the name the view models use. */
public final class SelectStream extends observables.CombinedObservable {
    public SelectStream(ObservableSource source, Function mapper, int classId) {
        super(source, mapper, classId);
    }
}
