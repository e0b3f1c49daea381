package ed;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * The merged Single operators of {@link app.dispatch2.y_2} under the name most callers use; the
 * three-argument form is reduce(seed, reducer) of an observable, or using(resource, single, disposer).
 */
public final class y_2 extends app.dispatch2.y_2 {
    public y_2(Object source, Object function, Object value, int classId) {
        super(source, function, value, classId);
    }

    public y_2(Object source, Object function, Object value) {
        super(source, function, value, source instanceof ObservableSource ? -1 : 1);
    }
}
