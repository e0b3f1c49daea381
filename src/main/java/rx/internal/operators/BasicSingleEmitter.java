/*
 * Emitter that feeds one value or one error into a SingleObserver, at most once. The
 * AtomicReference it extends holds the attached Disposable until termination, when the DISPOSED
 * marker is swapped in. Whichever of onSuccess, tryOnError or dispose swaps the marker first wins,
 * and later signals find the marker and do nothing. The resource that was held is disposed after
 * the downstream call.
 */
package rx.internal.operators;

import java.util.concurrent.atomic.AtomicReference;

import rxcore.Emitter;
import rxcore.SingleObserver;

import rxdisposable.Disposable;

import rxerrors.ExceptionHelper;

import rxhelpers.DisposableHelper;

public final class BasicSingleEmitter extends AtomicReference implements Emitter, Disposable {
    public final SingleObserver downstream;

    public BasicSingleEmitter(SingleObserver singleObserver) {
        this.downstream = singleObserver;
    }

    public final void onError(Throwable th) {
        // The throwable goes to the call below only when tryOnError reports it was not delivered,
        // because the emitter had already terminated or been disposed.
        if (!tryOnError(th)) {
            android.support.v4.media.session.i.y(th);
        }
    }

    public final void onSuccess(Object obj) {
        // The plain read skips the atomic swap when termination already happened. getAndSet then
        // ensures that only one thread sees the previous value.
        Object obj2 = get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (obj2 != disposableHelper) {
            Object andSet = getAndSet(disposableHelper);
            if (andSet != disposableHelper) {
                SingleObserver singleObserver = this.downstream;
                try {
                    // A null value is not passed on: downstream receives a NullPointerException
                    // error instead.
                    if (obj == null) {
                        singleObserver.onError(ExceptionHelper.createNullPointer("onSuccess called with a null value."));
                    } else {
                        singleObserver.onSuccess(obj);
                    }
                } finally {
                    // This runs in finally, so the held resource is released even when the
                    // downstream call throws.
                    if (andSet != null) {
                        ((Disposable) andSet).dispose();
                    }
                }
            }
        }
    }

    public final String toString() {
        return BasicSingleEmitter.class.getSimpleName() + "{" + super.toString() + "}";
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final boolean tryOnError(Throwable th) {
        // A null throwable is replaced, so downstream always receives a non-null error.
        if (th == null) {
            th = ExceptionHelper.createNullPointer("onError called with a null Throwable.");
        }
        Object obj = get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (obj != disposableHelper) {
            Object andSet = getAndSet(disposableHelper);
            if (andSet != disposableHelper) {
                try {
                    this.downstream.onError(th);
                    return true;
                } finally {
                    if (andSet != null) {
                        ((Disposable) andSet).dispose();
                    }
                }
            }
        }
        // False means the marker was already in place and downstream got nothing.
        return false;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
