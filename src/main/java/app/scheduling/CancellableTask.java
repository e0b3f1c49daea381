/*
 * Runnable task whose lifecycle is an atomic state. It may belong to a parent composite, and it
 * removes itself from that parent when it finishes or is disposed. run moves the task from ready
 * to running once and records the running thread. If dispose interrupted the run, run waits until
 * that interrupt has been delivered. dispose cancels a ready task outright and interrupts a
 * running one.
 */
package app.scheduling;

import disposables.Disposable;

import disposal.CompositeDisposable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * States: 0 ready, 1 running, 2 finished, 3 interrupting, 4 disposed.
 */
public final class CancellableTask extends AtomicInteger implements Runnable, Disposable {
    public final CompositeDisposable parent;
    public final Runnable runnable;
    public volatile Thread runner;

    public CancellableTask(Runnable runnable, CompositeDisposable composite) {
        this.runnable = runnable;
        this.parent = composite;
    }

    @Override
    public final void dispose() {
        int state;
        CompositeDisposable disposable;
        do {
            state = get();
            // A finished, interrupting or disposed task needs no more work. A failed compareAndSet
            // loops back to read the state again.
            if (state >= 2) {
                return;
            }
            if (state == 0) {
                if (this.compareAndSet(0, 4)) {
                    disposable = this.parent;
                    if (disposable != null) {
                        disposable.delete(this);
                    }

                    return;
                }
            } else if (this.compareAndSet(1, 3)) {
                Thread thread = this.runner;
                if (thread != null) {
                    thread.interrupt();
                    this.runner = null;
                }

                // State 4 is set only after the interrupt, which releases the runner that spins on
                // state 3 in run.
                this.set(4);
                disposable = this.parent;
                if (disposable != null) {
                    disposable.delete(this);
                }

                return;
            }
        } while (true);
    }

    @Override
    public final boolean isDisposed() {
        return get() >= 2;
    }

    @Override
    public final void run() {
        if (get() == 0) {
            // The thread is recorded before the state change, so a dispose that sees state 1 can
            // find the thread to interrupt.
            this.runner = Thread.currentThread();
            if (compareAndSet(0, 1)) {
                try {
                    this.runnable.run();
                } catch (Throwable e) {
                    android.support.v4.media.session.i.y(e);
                    throw e;
                } finally {
                    this.runner = null;
                    if (this.compareAndSet(1, 2)) {
                        CompositeDisposable disposable = this.parent;
                        if (disposable != null) {
                            disposable.delete(this);
                        }
                    } else {
                        // Here dispose won the race: spin until it has left state 3, then clear
                        // the interrupt flag so it does not carry into the thread's next work.
                        do {
                            if (get() != 3) {
                                break;
                            }

                            Thread.yield();
                        } while (true);

                        Thread.interrupted();
                    }
                }

            } else {
                this.runner = null;
            }
        }

    }
}
