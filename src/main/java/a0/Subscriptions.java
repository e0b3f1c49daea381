package a0;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy of an Observable under another holder name (the mask marks the defaulted callbacks). */
public final class Subscriptions {
    private Subscriptions() {
    }

    public static Disposable subscribeBy(Observable observable, Function1 onError, Function1 onNext, int mask) {
        return e_2.K(observable, onError, onNext, mask);
    }
}
