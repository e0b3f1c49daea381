package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * The merged operators of observables.MappedObservable; given only a mapper, class id 1 is
 * flatMapCompletable, seen as an observable that only ends.
 */
public final class MappedObservable extends observables.MappedObservable {
    public MappedObservable(ObservableSource source, Object first, Object second, int classId) {
        super(source, first, second, classId);
    }

    public MappedObservable(ObservableSource source, Object function, int classId) {
        super(source, function, classId);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Observable operator() {
        if (classId == 1 && second == null) {
            return Observable.wrap(source).flatMapCompletable((Function) first).toObservable();
        }
        return super.operator();
    }
}
