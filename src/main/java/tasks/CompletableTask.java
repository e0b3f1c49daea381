/*
 * Task whose outcome, a result or an exception, is guarded by one lock, with listeners queued as
 * ListenerDispatchers. Adding a listener queues it, or dispatches it at once if isComplete is
 * already set. notifyListeners drains the queue under the lock and then drops the list. isComplete
 * and the result or exception must be set before notifying, because each dispatcher decides from
 * isComplete() whether to post.
 */
package tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

import app.tasks3.OnCompleteListener;
import app.tasks3.OnSuccessListener;
import app.tasks3.SuccessListener;
import app.tasks3.Task;
import app.tasks3.TaskExecutors;

public final class CompletableTask extends Task {
    /**
     * Becomes null once notifyListeners finishes; after that, listeners are reached only through
     * the immediate-dispatch path in enqueueListener.
     */
    public ArrayList<ListenerDispatcher> listeners;
    public boolean isComplete;
    public final Object lock;
    public Exception exception;
    public Object result;

    public CompletableTask() {
        this.lock = new Object();
        this.listeners = new ArrayList<>();
    }

    /** The name the completion source calls. */
    public final void flushListeners() {
        notifyListeners();
    }

    public final void notifyListeners() {
        synchronized (this.lock) {
            Iterator<ListenerDispatcher> it = this.listeners.iterator();
            while (it.hasNext()) {
                try {
                    // A listener whose dispatch throws stops the loop: a checked exception is
                    // wrapped in a RuntimeException, and the list is then left in place rather
                    // than nulled.
                    it.next().dispatch(this);
                } catch (RuntimeException e2) {
                    throw e2;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            this.listeners = null;
        }
    }

    @Override
    public final CompletableTask addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener) {
        enqueueListener(new ListenerDispatcher(executor, onCompleteListener));
        return this;
    }

    @Override
    public final CompletableTask addOnCompleteListener(OnCompleteListener onCompleteListener) {
        // The single-argument overloads default to the main-thread executor.
        addOnCompleteListener(TaskExecutors.INSTANCE.mainThreadExecutor, onCompleteListener);
        return this;
    }

    @Override
    public final CompletableTask addOnFailureListener(Executor executor, SuccessListener success) {
        // Failure listeners arrive as SuccessListener and become kind 1 dispatchers.
        enqueueListener(new ListenerDispatcher(executor, success));
        return this;
    }

    @Override
    public final CompletableTask addOnSuccessListener(Executor executor, OnSuccessListener onSuccessListener) {
        enqueueListener(new ListenerDispatcher(executor, onSuccessListener));
        return this;
    }

    @Override
    public final CompletableTask addOnSuccessListener(OnSuccessListener onSuccessListener) {
        addOnSuccessListener(TaskExecutors.INSTANCE.mainThreadExecutor, onSuccessListener);
        return this;
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (this.lock) {
            if (this.exception != null) {
                // A failed task throws here, wrapping the stored exception, instead of returning
                // result.
                throw new RuntimeException(this.exception);
            } else {
                Object t = this.result;
                return t;
            }
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            // True only when the task is complete with no exception, so a failed task reports
            // false. ListenerDispatcher relies on this to choose between success and failure
            // listeners.
            if (this.isComplete && this.exception == null) {
                return true;
            } else {
                return false;
            }
        }
    }

    public final void enqueueListener(ListenerDispatcher listener) {
        boolean ran = false;
        synchronized (this.lock) {
            // The inner synchronized re-enters the monitor already held, so it adds nothing.
            synchronized (this.lock) {
                ran = this.isComplete;
            }
            if (!ran) {
                this.listeners.add(listener);
            }
        }
        if (ran) {
            // Dispatched after the lock is released; dispatch itself only hands a runnable to the
            // listener's executor.
            listener.dispatch(this);
        }
    }
}
