package app.precondition;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/** Checks and subscriptions of the Hilt dialogs, as the minifier outlined them. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    /** Kotlin's subscribeBy(onError, onNext): each item goes to onNext, a failure to onError. */
    public static Disposable subscribeBy(Flowable source, Function1 onError, Function1 onNext) {
        return source.subscribe(onNext::invoke, onError::invoke);
    }
}
