/*
 * Pairs a listener with the executor it should run on and records which of three listener kinds it
 * wraps. CompletableTask calls dispatch, which decides from the task's state whether to post a
 * DispatchRunnable2.
 */
package tasks;

import app.scheduler.DispatchRunnable2;
import app.tasks3.OnCompleteListener;
import app.tasks3.OnSuccessListener;
import app.tasks3.SuccessListener;

import java.util.concurrent.Executor;

public final class ListenerDispatcher {
    public final int kind;
    public final Executor executor;
    public final Object listener;
    public final Object lock = new Object();

    public ListenerDispatcher(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = 0;
        this.listener = onCompleteListener;
        this.executor = executor;
    }

    public ListenerDispatcher(Executor executor, SuccessListener success) {
        this.kind = 1;
        this.listener = success;
        this.executor = executor;
    }

    public ListenerDispatcher(Executor executor, OnSuccessListener onSuccessListener) {
        this.kind = 2;
        this.listener = onSuccessListener;
        this.executor = executor;
    }

    /**
     * Kind 0 (complete) always posts. Kind 1 (failure) posts only when task.isComplete() is false,
     * and kind 2 (success) only when it is true. For example, a task completed with an exception
     * reports false, so its failure listeners run and its success listeners are skipped.
     */
    public final void dispatch(CompletableTask task) {
        switch (this.kind) {
            case 0:
                this.executor.execute(new DispatchRunnable2(this, 27, task));
                return;
            case 1:
                if (!task.isComplete()) {
                    this.executor.execute(new DispatchRunnable2(this, 28, task));
                    return;
                } else {
                    return;
                }
            default:
                if (task.isComplete()) {
                    this.executor.execute(new DispatchRunnable2(this, 29, task));
                    return;
                } else {
                    return;
                }
        }
    }
}
