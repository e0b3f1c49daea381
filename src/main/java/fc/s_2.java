package fc;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** The merged operators of observables.CombinedObservable, under the name some callers use. */
public final class s_2 extends observables.CombinedObservable {
    public s_2(ObservableSource source, Function mapper, int classId) {
        super(source, mapper, classId);
    }
}
