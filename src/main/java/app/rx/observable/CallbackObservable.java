package app.rx.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's ObservableDoOnEach under the name the chat adapter uses for app.observables.CombinedStream. */
public final class CallbackObservable extends app.observables.CombinedStream {
    public CallbackObservable(ObservableSource source, Consumer onNext, Consumer onError, Action onComplete) {
        super(source, onNext, onError, onComplete);
    }
}
