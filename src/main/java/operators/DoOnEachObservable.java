package operators;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's doOnEach (onNext, onError, onComplete callbacks): app.observables.CombinedStream under the name the contact card uses. */
public final class DoOnEachObservable extends app.observables.CombinedStream {
    public DoOnEachObservable(ObservableSource source, Consumer onNext, Consumer onError, Action onComplete) {
        super(source, onNext, onError, onComplete);
    }
}
