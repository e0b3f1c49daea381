package app.scheduling;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

/**
 * Static worker of the computation pools: handed out by a pool with no workers, already shut down
 * so that it runs nothing.
 */
public final class PendingCallback {
    public static final PoolThreadWorker FALLBACK_WORKER = new PoolThreadWorker(new RxThreadFactory("RxComputationShutdown"));

    static {
        FALLBACK_WORKER.dispose();
    }
}
