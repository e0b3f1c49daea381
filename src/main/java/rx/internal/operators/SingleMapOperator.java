/*
 * SingleObserver with two modes, both holding the upstream Disposable in the AtomicReference they
 * extend. Mode 0 maps a success to another Single, subscribes to it and forwards its result, while
 * errors pass through. Mode 1 passes successes through and, on error, maps the throwable to a
 * fallback Single. That fallback is subscribed through a TaskDispatcher. SingleFunctionOperator
 * creates mode 0 for its variant 0 and mode 1 for its other values.
 */
package rx.internal.operators;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.internal.observers.ResumeSingleObserver;

import app.work.CrashReporter;
import app.work.TaskDispatcher;

public final class SingleMapOperator extends AtomicReference implements SingleObserver, Disposable {
    public final int variant;
    public final SingleObserver downstream;
    public final Function mapper;

    public SingleMapOperator(int i, SingleObserver singleObserver, Function function2) {
        this.variant = i;
        this.downstream = singleObserver;
        this.mapper = function2;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.variant) {
            case 0:
                return DisposableHelper.isDisposed((Disposable) get());
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override
    public final void onError(Throwable th) {
        Single single;
        switch (this.variant) {
            case 0:
                this.downstream.onError(th);
                return;
            default:
                SingleObserver singleObserver = this.downstream;
                try {
                    Object apply = this.mapper.apply(th);
                    // A null fallback becomes a NullPointerException, which the catch below turns
                    // into the combined error.
                    Objects.requireNonNull(apply, "The nextFunction returned a null SingleSource.");
                    single = (Single) apply;
                } catch (Throwable th2) {
                    CrashReporter.report(th2);
                    // Downstream receives both the original error and the mapper's failure in one
                    // CompositeException, so neither is lost.
                    singleObserver.onError(new CompositeException(th, th2));
                    return;
                }
                single.subscribe(new TaskDispatcher(this, 27, singleObserver));
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.variant) {
            case 0:
                // setOnce accepts only the first Disposable. A repeated onSubscribe returns false
                // here and downstream is not notified twice.
                if (DisposableHelper.setOnce(this, disposable)) {
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.setOnce(this, disposable)) {
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        SingleObserver singleObserver = this.downstream;
        switch (this.variant) {
            case 0:
                Single single;
                try {
                    Object apply = this.mapper.apply(obj);
                    // A null Single from the mapper is turned into an error sent to downstream
                    // instead of being subscribed.
                    Objects.requireNonNull(apply, "The single returned by the mapper is null");
                    single = (Single) apply;
                } catch (Throwable th) {
                    CrashReporter.report(th);
                    singleObserver.onError(th);
                    return;
                }
                // If downstream disposed while the mapper ran, the follow-up Single is never
                // subscribed.
                if (!isDisposed()) {
                    // ResumeSingleObserver stores the inner Disposable in this reference, in place
                    // of the finished upstream one. Disposing this observer then cancels the
                    // follow-up Single.
                    single.subscribe(new ResumeSingleObserver(this, singleObserver));
                }
                return;
            default:
                // In mode 1 a success is passed on unchanged. Only errors go through the mapper.
                singleObserver.onSuccess(obj);
                return;
        }
    }
}
