package util;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Static helpers the minifier gathered for the participants picker: a state check and RxKotlin's subscribeBy. */
public final class Helpers {
    private Helpers() {
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** subscribeBy(onError, onNext); mask 2 leaves onComplete at its default, which does nothing. */
    public static Disposable subscribeBy(Observable source, Function1 onError, Function1 onNext, int mask) {
        Function0 onComplete = () -> Unit.INSTANCE;
        return SubscribersKt.subscribeBy(source, onError, onComplete, onNext);
    }
}
