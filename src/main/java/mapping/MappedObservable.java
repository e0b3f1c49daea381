/*
 * Chooses the Rx operator applied to the parent's source. Only class id 3 is handled here; every
 * other id falls through to the parent's operator.
 */
package mapping;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** The merged operators of observables.MappedObservable; class id 3 is switchMapSingle. */
public final class MappedObservable extends observables.MappedObservable {
    public MappedObservable(ObservableSource source, Object function, int classId) {
        super(source, function, classId);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Observable operator() {
        // A newer source value disposes the Single still pending from the value before, so only
        // the latest result is emitted.
        if (classId == 3) {
            return Observable.wrap(source).switchMapSingle((Function) first);
        }
        return super.operator();
    }
}
