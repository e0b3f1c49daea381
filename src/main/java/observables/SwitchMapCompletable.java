package observables;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Observable.switchMapCompletable under the name these callers use: the same class as streams.ObservableMapper. */
public final class SwitchMapCompletable extends streams.ObservableMapper {
    public SwitchMapCompletable(ObservableSource source, Function mapper) {
        super(source, mapper);
    }
}
