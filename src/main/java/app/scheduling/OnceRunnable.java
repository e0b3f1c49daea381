/*
 * Runnable that calls its delegate only while it is not disposed, and marks itself disposed after
 * the call, even if the delegate throws, so later runs do nothing. dispose only sets the flag; it
 * does not stop a run that is already in progress.
 */
package app.scheduling;

import disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceRunnable extends AtomicBoolean implements Runnable, Disposable {
    public final Runnable delegate;

    public OnceRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void dispose() {
        lazySet(true);
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }

    @Override
    public final void run() {
        if (!get()) {
            try {
                this.delegate.run();
            } catch (Throwable e) {
                android.support.v4.media.session.i.y(e);
                throw e;
            } finally {
                lazySet(true);
            }
        }
    }
}
