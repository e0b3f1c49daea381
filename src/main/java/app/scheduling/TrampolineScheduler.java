/*
 * Worker that runs queued actions on a calling thread in order of due time, then submission order.
 * Whichever enqueue call finds the wip counter at zero runs a drain loop, and that loop also runs
 * actions that nested calls add while it is running. Delayed actions are wrapped together with
 * their absolute due time. dispose makes the drain loop clear the queue on its next pass.
 */
package app.scheduling;

import app.scheduler.DispatchRunnable2;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler.Worker {
    public final PriorityBlockingQueue queue = new PriorityBlockingQueue();
    public final AtomicInteger sequence = new AtomicInteger();
    public volatile boolean disposed;
    public final AtomicInteger wip = new AtomicInteger();

    @Override
    public final Disposable schedule(Runnable runnable) {
        return enqueue(runnable, now(TimeUnit.MILLISECONDS));
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        long now = now(TimeUnit.MILLISECONDS);
        // The due time is absolute: the current time plus the delay in milliseconds. With now at
        // 1000 and a delay of 2 seconds it is 3000.
        long time = unit.toMillis(delay) + now;

        return enqueue(new DelayedRunnable(runnable, this, time), time);
    }

    public final Disposable enqueue(Runnable runnable, long executionAtMillis) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        } else {
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, executionAtMillis, this.sequence.incrementAndGet());

            this.queue.add(scheduledRunnable);

            // Only the first caller drains the queue; nested calls just enqueue.
            if (this.wip.getAndIncrement() == 0) {
                int missed = 1;

                do {
                    if (this.disposed) {
                        this.queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    ScheduledRunnable cursor = (ScheduledRunnable) this.queue.poll();

                    if (cursor == null) {
                        // missed counts the enqueues seen since the last check. Subtracting it
                        // brings wip to zero only if no new enqueue arrived; otherwise the loop
                        // polls again. For example, wip 3 minus missed 1 leaves 2, which becomes
                        // the next missed.
                        missed = this.wip.addAndGet(-missed);

                        if (missed == 0) {
                            // When the count reaches zero, every queued item, including this
                            // caller's, has already been taken, so the returned disposable has
                            // nothing to cancel.
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!cursor.cancelled) {
                        cursor.runnable.run();
                    }
                } while (true);
            } else {
                return Disposable.fromRunnable(new DispatchRunnable2(this, 22, scheduledRunnable));
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
