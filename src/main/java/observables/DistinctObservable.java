package observables;

import io.reactivex.rxjava3.core.ObservableSource;

/** observables.MappedObservable under the name the voice assistant uses; there with class id 0, distinctUntilChanged. */
public final class DistinctObservable extends MappedObservable {
    public DistinctObservable(ObservableSource source, Object keySelector, Object comparer, int classId) {
        super(source, keySelector, comparer, classId);
    }
}
