package streams;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's ObservableDoOnEach as the minifier kept it, under the name these callers use for app.observables.CombinedStream. */
public final class CombinedStream extends app.observables.CombinedStream {
    public CombinedStream(ObservableSource source, Consumer onNext, Consumer onError, Action onComplete) {
        super(source, onNext, onError, onComplete);
    }
}
