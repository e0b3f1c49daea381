package id;

import io.reactivex.rxjava3.core.ObservableSource;

/** The merged operators of observables.MappedObservable, under the name some callers use. */
public final class MappedObservable extends observables.MappedObservable {
    public MappedObservable(ObservableSource source, Object first, Object second, int classId) {
        super(source, first, second, classId);
    }
}
