package gd;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's MaybePeek as the minifier kept it: the value, the error and the completion each seen on the way. */
public class t extends Maybe {
    public final MaybeSource source;
    public final Consumer onSuccess;
    public final Consumer onError;
    public final Action onComplete;

    public t(MaybeSource source, Consumer onSuccess, Consumer onError, Action onComplete) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.wrap(source).doOnSuccess(onSuccess).doOnError(onError).doOnComplete(onComplete).subscribe(observer);
    }
}
