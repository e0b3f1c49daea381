/*
 * Runnable with two modes chosen by the constructor. Kind 0 runs a Callable and reports its value
 * or exception to a TaskCompletionSource. Kind 1 fails a ResultFuture with an
 * IllegalStateException about expedited work requests.
 */
package tasks;

import androidx.work.Worker;

import java.util.concurrent.Callable;

import app.tasks3.TaskCompletionSource;
import futures.ResultFuture;

public final class TaskRunnable implements Runnable {
    public final Object payload;
    public final Object target;
    public final int kind;

    public TaskRunnable(TaskCompletionSource target, Callable payload) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(Worker payload, ResultFuture target) {
        this.kind = 1;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TaskCompletionSource tCS = (TaskCompletionSource) this.target;
                try {
                    tCS.setResult(((Callable) this.payload).call());
                } catch (Exception exception) {
                    tCS.setException(exception);
                }
                return;
            default:
                try {
                    StringBuilder sb = new StringBuilder();
                    // The Worker payload is never consulted: this branch always fails the future
                    // with the same message, whose second part starts on a new line.
                    String error = sb.append("Expedited WorkRequests require a Worker to provide an implementation for ")
                            .append("\n `getForegroundInfo()`")
                            .toString();
                    throw new IllegalStateException(error);
                } catch (Throwable th) {
                    ((ResultFuture) this.target).setException(th);
                }
                return;
        }
    }
}
