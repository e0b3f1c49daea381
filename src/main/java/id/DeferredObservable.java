package id;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** The same merged operators as l0_2, under the name some callers use. */
public final class DeferredObservable extends l0_2 {
    public DeferredObservable(ObservableSource source, Function function, int classId) {
        super(source, function, classId);
    }
}
