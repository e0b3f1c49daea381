package sources;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** observables.CombinedObservable under the name the video screen uses. */
public final class CombinedObservable extends observables.CombinedObservable {
    public CombinedObservable(ObservableSource source, Function mapper, int classId) {
        super(source, mapper, classId);
    }
}
