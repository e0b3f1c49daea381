/*
 * One Runnable class whose run does one of five jobs picked by kind, casting owner and argument to
 * the types that job needs. The two constructors fill the same three fields from arguments in
 * different orders. The listener kinds hold the dispatcher's lock while calling its listener.
 */
package app.scheduler;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import app.scheduling.ScheduledRunnable;
import app.scheduling.TrampolineScheduler;
import app.tasks3.OnCompleteListener;
import app.tasks3.OnSuccessListener;
import app.tasks3.SuccessListener;

import tasks.CompletableTask;
import tasks.ListenerDispatcher;

/**
 * Runnables the minifier merged. Kind 22 drops a queued task of the trampoline scheduler; kind 24
 * hands a retrieved typeface to the font request's callback; kinds 27, 28 and 29 call a task's
 * complete, failure and success listener.
 */
public final class DispatchRunnable2 implements Runnable {
    public final Object owner;
    public final Object argument;
    public final int kind;

    /**
     * Argument order here is owner, kind, argument.
     */
    public DispatchRunnable2(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Same fields from arguments in another order; the boolean is never read.
     */
    public DispatchRunnable2(Object owner, Object argument, boolean unused, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An unlisted kind throws AssertionError, and an owner or argument of the wrong type for
        // its kind throws ClassCastException, both only when run.
        switch (this.kind) {
            case 22: {
                ScheduledRunnable task = (ScheduledRunnable) this.argument;
                // The flag is set before removal, whether or not the task is still in the queue.
                task.cancelled = true;
                ((TrampolineScheduler) this.owner).queue.remove(task);
                return;
            }
            case 24:
                ((FontsContractCompat.FontRequestCallback) this.owner).onTypefaceRetrieved((Typeface) this.argument);
                return;
            case 27: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.owner;
                // The listener is called while dispatcher.lock is held, so no other code
                // synchronized on that lock runs at the same time.
                synchronized (dispatcher.lock) {
                    ((OnCompleteListener) dispatcher.listener).onComplete((CompletableTask) this.argument);
                }
                return;
            }
            case 28: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.owner;
                synchronized (dispatcher.lock) {
                    ((SuccessListener) dispatcher.listener).onFailure(((CompletableTask) this.argument).getException());
                }
                return;
            }
            case 29: {
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.owner;
                synchronized (dispatcher.lock) {
                    ((OnSuccessListener) dispatcher.listener).onSuccess(((CompletableTask) this.argument).getResult());
                }
                return;
            }
            default:
                throw new AssertionError(this.kind);
        }
    }
}
