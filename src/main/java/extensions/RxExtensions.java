/*
 * Wraps RxKotlin's subscribeBy for Java callers that pass Kotlin's default-argument mask, and
 * names Android trim-memory levels for the log. subscribeLogged puts the private stubs in place of
 * any defaulted callbacks before it subscribes.
 */
package extensions;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * RxKotlin's subscribeBy with its Kotlin default arguments (mask bit 1: onError, 2: onComplete,
 * 4: onNext), and the name of a trim-memory level for the log.
 */
public final class RxExtensions {
    private RxExtensions() {
    }

    public static Disposable subscribeLogged(Observable source, Function1 onError, Function1 onNext, int mask) {
        // With bit 1 set, errors go to RxJava's global handler through onErrorStub. For example,
        // mask 5 replaces both onError and onNext with the stubs.
        Function1 error = (mask & 1) != 0 ? RxExtensions::onErrorStub : onError;
        // onComplete is not a parameter here, whatever bit 2 holds, so completion is ignored.
        Function0 complete = RxExtensions::noAction;
        Function1 next = (mask & 4) != 0 ? RxExtensions::noValue : onNext;
        return SubscribersKt.subscribeBy(source, error, complete, next);
    }

    public static Disposable subscribeBy(Completable source, Function1 onError, Function0 onComplete) {
        return SubscribersKt.subscribeBy(source, onError, onComplete);
    }

    public static String trimMemoryLevelName(int level) {
        switch (level) {
            case 5:
                return "TRIM_MEMORY_RUNNING_MODERATE";
            case 10:
                return "TRIM_MEMORY_RUNNING_LOW";
            case 15:
                return "TRIM_MEMORY_RUNNING_CRITICAL";
            case 20:
                return "TRIM_MEMORY_UI_HIDDEN";
            case 40:
                return "TRIM_MEMORY_BACKGROUND";
            case 60:
                return "TRIM_MEMORY_MODERATE";
            case 80:
                return "TRIM_MEMORY_COMPLETE";
            default:
                // Levels other than the seven listed come back as UNKNOWN(level); for example, 7
                // gives UNKNOWN(7).
                return "UNKNOWN(" + level + ")";
        }
    }

    private static Unit onErrorStub(Object error) {
        // The error is wrapped so that RxJava's global handler reports it as one that no
        // subscriber handled.
        RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) error));
        return Unit.INSTANCE;
    }

    private static Unit noAction() {
        return Unit.INSTANCE;
    }

    private static Unit noValue(Object value) {
        return Unit.INSTANCE;
    }
}
