package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy with its default mask under another name: see a0.e_2. */
public final class RxSubscriptions {
    private RxSubscriptions() {
    }

    public static Disposable subscribe(Observable observable, Function1 onError, Function1 onNext, int mask) {
        return a0.e_2.K(observable, onError, onNext, mask);
    }
}
