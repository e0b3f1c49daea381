package a0;

import java.lang.reflect.Method;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers the minifier merged under one name: RxKotlin's subscribeBy (whose defaults only the
 * library's own default method knows) and Hilt's checkState.
 */
public final class e_2 {
    private static final Method OBSERVABLE_SUBSCRIBE_BY = method(Observable.class, Function1.class, Function0.class, Function1.class);

    private e_2() {
    }

    private static Method method(Class<?>... parameterTypes) {
        Class<?>[] types = new Class<?>[parameterTypes.length + 2];
        System.arraycopy(parameterTypes, 0, types, 0, parameterTypes.length);
        types[parameterTypes.length] = int.class;
        types[parameterTypes.length + 1] = Object.class;
        try {
            return SubscribersKt.class.getMethod("subscribeBy$default", types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** subscribeBy(onError, onComplete, onNext) with its default mask: bit 0 onError, bit 1 onComplete, bit 2 onNext. */
    public static Disposable K(Observable observable, Function1 onError, Function1 onNext, int mask) {
        try {
            return (Disposable) OBSERVABLE_SUBSCRIBE_BY.invoke(null, observable, onError, null, onNext, mask, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Disposable L(Observable observable, Function1 onError, Function1 onNext) {
        return K(observable, onError, onNext, 2);
    }

    public static Disposable L(io.reactivex.rxjava3.core.Flowable flowable, Function1 onError, Function1 onNext) {
        return SubscribersKt.subscribeBy(flowable, onError, () -> kotlin.Unit.INSTANCE, onNext);
    }

    public static Disposable J(Completable completable, Function1 onError, Function0 onComplete) {
        return SubscribersKt.subscribeBy(completable, onError, onComplete);
    }

    public static Disposable I(Single single, Function1 onError, Function1 onSuccess) {
        return SubscribersKt.subscribeBy(single, onError, onSuccess);
    }

    public static void j(boolean expression, String errorMessage) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage);
    }

    /** Puts element in place of the first element of list that satisfies predicate; whether there was one. */
    public static boolean F(Iterable list, Object element, Function1 predicate) {
        java.util.ListIterator items = ((java.util.List) list).listIterator();
        while (items.hasNext()) {
            if ((Boolean) predicate.invoke(items.next())) {
                items.set(element);
                return true;
            }
        }
        return false;
    }

    /** A row's subtitle: the name or number, then the status detail when there is one (joined by " - "). */
    public static String v(String first, String detail) {
        if (detail.length() == 0) {
            return first;
        }
        return first.length() == 0 ? detail : first + " - " + detail;
    }
}
