package o;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy of an Observable as the minifier kept it (the mask marks the defaulted callbacks). */
public final class b_2 {
    private b_2() {
    }

    public static Disposable C(Observable observable, Function1 onError, Function1 onNext, int mask) {
        return a0.e_2.K(observable, onError, onNext, mask);
    }
}
