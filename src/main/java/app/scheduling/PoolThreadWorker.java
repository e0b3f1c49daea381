/*
 * Thin NewThreadWorker subclass; the thread factory passes straight to RxJava's single-thread
 * worker.
 */
package app.scheduling;

import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadWorker extends NewThreadWorker {

    public PoolThreadWorker(ThreadFactory callWrapper) {
        super(callWrapper);
    }
}
