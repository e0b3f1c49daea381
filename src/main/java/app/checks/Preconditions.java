package app.checks;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/** Hilt's checks and RxKotlin's subscribeBy as the preference screens call them (see checks.Preconditions). */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }

    public static void checkArgument(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkArgument(condition, message);
    }

    /** subscribeBy(onError, onNext) with RxKotlin's default mask (bit 2: completion ignored). */
    public static Disposable subscribe(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return checks.Preconditions.subscribeBy(source, onError, onNext, defaults);
    }
}
