package rx.internal.operators;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

import rxobservers.DelayObserver;

import rxscheduling.DelayEmitter;

public final class SingleDelayOperator extends Single {
    public final int variant;
    public final Scheduler delayFunction;
    public final Single source;

    public SingleDelayOperator(Single single, Scheduler scheduler, int i) {
        this.variant = i;
        this.source = single;
        this.delayFunction = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        switch (this.variant) {
            case 0:
                this.source.subscribe(new DelayEmitter(singleObserver, this.delayFunction, 1));
                return;
            default:
                // The source is handed to DelayObserver rather than subscribed here.
                DelayObserver delayObserver = new DelayObserver(singleObserver, this.source);
                // onSubscribe comes before scheduling, so downstream holds a handle that can
                // cancel the scheduled task.
                singleObserver.onSubscribe(delayObserver);
                Disposable schedule = this.delayFunction.schedule(delayObserver);
                // delayObserver.disposable must be a non-null SequentialDisposable. Otherwise the
                // cast or the null check throws.
                SequentialDisposable sequentialDisposable = (SequentialDisposable) delayObserver.disposable;
                sequentialDisposable.getClass();
                // Storing the scheduled task here lets disposing delayObserver cancel it.
                DisposableHelper.replace(sequentialDisposable, schedule);
                return;
        }
    }
}
