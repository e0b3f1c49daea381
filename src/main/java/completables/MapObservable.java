package completables;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** The merged operators of observables.CombinedObservable, under the name the audio player view uses. */
public final class MapObservable extends observables.CombinedObservable {
    public MapObservable(ObservableSource source, Function mapper, int classId) {
        super(source, mapper, classId);
    }
}
