/*
 * Static helpers that forward either to Hilt's checkState or to RxKotlin's subscribeBy. Every
 * Observable variant goes through subscribeBy, which turns the defaults mask into concrete
 * handlers before subscribing, and its completion handler is always a no-op. The Completable and
 * Single variants pass their handlers straight through without a mask.
 */
package checks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers the minifier merged: Hilt's state check and RxKotlin's subscribeBy. In the
 * subscribe helpers with a mask, the mask says which handlers take the default (bit 1 onError,
 * bit 2 onComplete, bit 4 onNext); the two handlers given are onError and onNext.
 */
public final class Preconditions {

    /** RxKotlin's default onError: the error goes to RxJava's global handler. */
    private static final Function1<Throwable, Unit> ON_ERROR = error -> {
        // Wrapping the error in OnErrorNotImplementedException matches RxJava's own
        // missing-handler path, so the global hook sees that no onError was supplied.
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        return Unit.INSTANCE;
    };

    private Preconditions() {
    }

    public static void checkState(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }

    /**
     * Returns the value unchanged so it can be used inline, and zero or any negative value throws.
     * Example: requirePositive(0, "size") throws "size must be positive but was: 0".
     */
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " must be positive but was: " + value);
        }
        return value;
    }

    public static <T> Disposable subscribeBy(Observable<T> source, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onNext, int defaults) {
        // Bit 1 swaps in ON_ERROR and bit 4 replaces onNext with a no-op. Bit 2 needs no handling,
        // since completion is a no-op whatever the mask. Example: mask 5 ignores both given
        // handlers, while mask 2 uses both.
        Function1<? super Throwable, Unit> errors = (defaults & 1) != 0 ? ON_ERROR : onError;
        Function1<? super T, Unit> values = (defaults & 4) != 0 ? t -> Unit.INSTANCE : onNext;
        return SubscribersKt.subscribeBy(source, errors, () -> Unit.INSTANCE, values);
    }

    public static <T> Disposable subscribeDefault(Observable<T> source, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onNext, int defaults) {
        // Identical to subscribeBy, with the mask honored the same way.
        return subscribeBy(source, onError, onNext, defaults);
    }

    public static <T> Disposable subscribeWith(Observable<T> source, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onNext, int defaults) {
        return subscribeBy(source, onError, onNext, defaults);
    }

    /** subscribeBy(onError, onNext), completion ignored. */
    public static <T> Disposable subscribeWith(Observable<T> source, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onNext) {
        // Mask 2 sets only the onComplete bit, so both handlers given here are used as passed.
        return subscribeBy(source, onError, onNext, 2);
    }

    /** subscribeBy(onError, onNext), completion ignored. */
    public static <T> Disposable subscribeObservable(Observable<T> source, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onNext) {
        return subscribeBy(source, onError, onNext, 2);
    }

    public static <T> Disposable subscribeOrDefault(Observable<T> source, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onNext) {
        return subscribeBy(source, onError, onNext, 2);
    }

    /** RxJava's subscribe(onNext, onError). */
    public static <T> Disposable subscribeWithHandler(Observable<T> source, Consumer<? super T> onNext,
            Consumer<? super Throwable> onError) {
        // Plain RxJava subscribe with no default substitution, so both consumers must be non-null
        // or RxJava rejects them.
        return source.subscribe(onNext, onError);
    }

    public static Disposable subscribeCompletable(Completable source, Function1<? super Throwable, Unit> onError,
            Function0<Unit> onComplete) {
        // Behaves the same as the Completable subscribeWithHandler overload. There is no mask
        // here, so both handlers must be supplied.
        return SubscribersKt.subscribeBy(source, onError, onComplete);
    }

    /** RxKotlin's Completable.subscribeBy(onError, onComplete). */
    public static Disposable subscribeWithHandler(Completable source, Function1<? super Throwable, Unit> onError,
            Function0<Unit> onComplete) {
        return SubscribersKt.subscribeBy(source, onError, onComplete);
    }

    /** RxKotlin's Single.subscribeBy(onError, onSuccess). */
    public static <T> Disposable subscribeOrDefault(Single<T> source, Function1<? super Throwable, Unit> onError,
            Function1<? super T, Unit> onSuccess) {
        return SubscribersKt.subscribeBy(source, onError, onSuccess);
    }
}
