package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * observables.CombinedObservable under the name the video screen uses; there class id 3 is
 * switchMapSingle (each click mapped to a single that replaces the previous one).
 */
public final class CombinedObservable extends observables.CombinedObservable {
    public CombinedObservable(ObservableSource source, Function mapper, int classId) {
        super(source, mapper, classId);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        if (classId == 3) {
            Observable.wrap(source).switchMapSingle(mapper).subscribe(observer);
        } else {
            super.subscribeActual(observer);
        }
    }
}
