package app.reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy under the name the settings screen calls; see checks.Preconditions for the mask. */
public final class Preconditions {
    private Preconditions() {
    }

    public static Disposable subscribeWithHandler(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return checks.Preconditions.subscribeBy(source, onError, onNext, defaults);
    }
}
