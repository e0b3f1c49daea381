package operators;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** The merged operators of observables.CombinedObservable, under the name some callers use. */
public final class CombinedObservable extends observables.CombinedObservable {
    public CombinedObservable(ObservableSource source, Function mapper, int classId) {
        super(source, mapper, classId);
    }
}
