/*
 * Subscribes to the source once and passes its single result to every observer: to those present
 * when it arrives, and by replay to any that come later. Observers sit in a copy-on-write array
 * inside an AtomicReference, changed only by compare-and-set. The result handlers swap in the
 * TERMINATED marker after storing value or error, which decides whether a new subscriber is added
 * or answered at once. Each InnerDisposable removes its observer through remove.
 */
package rx.internal.operators;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CachedSingle extends Single implements SingleObserver {
    public static final InnerDisposable[] EMPTY = new InnerDisposable[0];
    /**
     * This is a separate zero-length array from EMPTY, so identity checks can tell "finished"
     * apart from "no observers yet".
     */
    public static final InnerDisposable[] TERMINATED = new InnerDisposable[0];
    public Throwable error;
    public final Single source;
    public final AtomicReference observers = new AtomicReference(EMPTY);
    public final AtomicInteger wip = new AtomicInteger();
    public Object value;

    public CachedSingle(Single single) {
        this.source = single;
    }

    @Override
    public final void onError(Throwable th) {
        // The error is written before the atomic swap. A subscriber that later reads TERMINATED is
        // therefore guaranteed to see it.
        this.error = th;
        // After the swap, new subscribers take the replay path. Observers disposed in the meantime
        // are skipped.
        for (InnerDisposable innerDisposable : (InnerDisposable[]) this.observers.getAndSet(TERMINATED)) {
            if (!innerDisposable.isDisposed()) {
                innerDisposable.downstream.onError(th);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = obj;
        for (InnerDisposable innerDisposable : (InnerDisposable[]) this.observers.getAndSet(TERMINATED)) {
            if (!innerDisposable.isDisposed()) {
                innerDisposable.downstream.onSuccess(obj);
            }
        }
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        InnerDisposable innerDisposable = new InnerDisposable(singleObserver, this);
        // The observer gets its handle before it is registered, so it can dispose early. The check
        // after registration catches that case.
        singleObserver.onSubscribe(innerDisposable);
        while (true) {
            AtomicReference atomicReference = this.observers;
            InnerDisposable[] innerDisposableArr = (InnerDisposable[]) atomicReference.get();
            if (innerDisposableArr == TERMINATED) {
                // Already finished: replay the cached result
                Throwable th = this.error;
                if (th != null) {
                    singleObserver.onError(th);
                } else {
                    // A null error means the source succeeded, and the stored value is replayed.
                    singleObserver.onSuccess(this.value);
                }
                return;
            }
            int length = innerDisposableArr.length;
            InnerDisposable[] innerDisposableArr2 = new InnerDisposable[length + 1];
            System.arraycopy(innerDisposableArr, 0, innerDisposableArr2, 0, length);
            innerDisposableArr2[length] = innerDisposable;
            // If another thread changed the array, the loop exits to the outer loop. That loop
            // reloads the array and builds a new copy that includes this observer.
            do {
                if (atomicReference.compareAndSet(innerDisposableArr, innerDisposableArr2)) {
                    if (innerDisposable.get()) {
                        remove(innerDisposable);
                    }
                    // Only the first subscriber subscribes to the source
                    if (this.wip.getAndIncrement() == 0) {
                        this.source.subscribe(this);
                    }
                    return;
                }
            } while (atomicReference.get() == innerDisposableArr);
        }
    }

    public final void remove(InnerDisposable innerDisposable) {
        while (true) {
            AtomicReference atomicReference = this.observers;
            InnerDisposable[] innerDisposableArr2 = (InnerDisposable[]) atomicReference.get();
            int length = innerDisposableArr2.length;
            // A zero-length array, whether EMPTY or TERMINATED, has nothing to remove, so a
            // terminated cache is left unchanged.
            if (length == 0) {
                return;
            }
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (innerDisposableArr2[i] == innerDisposable) {
                    break;
                }
                i++;
            }
            if (i < 0) {
                return;
            }
            InnerDisposable[] innerDisposableArr;
            // Removing the last observer restores the shared EMPTY instance rather than a new
            // empty array.
            if (length == 1) {
                innerDisposableArr = EMPTY;
            } else {
                innerDisposableArr = new InnerDisposable[length - 1];
                System.arraycopy(innerDisposableArr2, 0, innerDisposableArr, 0, i);
                // Elements after index i shift down by one. Example: length 4 and i 1 copy element
                // 0, then elements 2 and 3 into slots 1 and 2, a count of 4-1-1=2.
                System.arraycopy(innerDisposableArr2, i + 1, innerDisposableArr, i, (length - i) - 1);
            }
            do {
                if (atomicReference.compareAndSet(innerDisposableArr2, innerDisposableArr)) {
                    return;
                }
            } while (atomicReference.get() == innerDisposableArr2);
        }
    }
}
