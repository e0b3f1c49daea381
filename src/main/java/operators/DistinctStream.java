package operators;

import io.reactivex.rxjava3.core.ObservableSource;

/** observables.MappedObservable under the name the dialer screen uses; there with class id 0, distinctUntilChanged. */
public final class DistinctStream extends observables.MappedObservable {
    public DistinctStream(ObservableSource source, Object keySelector, Object comparer, int classId) {
        super(source, keySelector, comparer, classId);
    }
}
