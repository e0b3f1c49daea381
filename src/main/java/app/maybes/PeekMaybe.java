package app.maybes;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's MaybePeek under the name these callers use: the same class as gd.t. */
public final class PeekMaybe extends gd.t {
    public PeekMaybe(MaybeSource source, Consumer onSuccess, Consumer onError, Action onComplete) {
        super(source, onSuccess, onError, onComplete);
    }
}
