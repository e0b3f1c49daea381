package preconditions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hilt's state check, and RxKotlin's subscribeBy as the screens call it. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** Subscribes with an error handler first, then the value handler. */
    public static Disposable subscribeStream(Observable source, Function1 onError, Function1 onNext) {
        return SubscribersKt.subscribeBy(source, onError, Preconditions::noAction, onNext);
    }

    public static Disposable subscribeStream(Single source, Function1 onError, Function1 onSuccess) {
        return SubscribersKt.subscribeBy(source, onError, onSuccess);
    }

    /** Subscribes with the value handler first, then the error handler. */
    public static Disposable subscribeTask(Observable source, Function1 onNext, Function1 onError) {
        return SubscribersKt.subscribeBy(source, onError, Preconditions::noAction, onNext);
    }

    public static Disposable subscribeTask(Single source, Function1 onSuccess, Function1 onError) {
        return SubscribersKt.subscribeBy(source, onError, onSuccess);
    }

    /** A completable: the error handler, then the library's default handler, which has no use here. */
    public static Disposable subscribeTask(io.reactivex.rxjava3.core.Completable source, Function1 onError, Function1 defaultHandler) {
        return SubscribersKt.subscribeBy(source, onError, Preconditions::noAction);
    }

    private static Unit noAction() {
        return Unit.INSTANCE;
    }
}
