package app.scheduling;

import java.util.concurrent.ThreadFactory;

/**
 * Pool of workers that all share one call wrapper.
 */
public final class WorkerPool {
    public final PoolThreadWorker[] workers;
    public final int size;
    public long nextIndex;

    public WorkerPool(int size, ThreadFactory callWrapper) {
        this.size = size;
        this.workers = new PoolThreadWorker[size];
        for (int i = 0; i < size; i++) {
            workers[i] = new PoolThreadWorker(callWrapper);
        }
    }

    /**
     * Get the next available worker in round-robin manner.
     *
     * @return the worker instance
     */
    public final PoolThreadWorker nextWorker() {
        int size = this.size;
        if (size == 0) {
            // An empty pool always hands out the shared fallback worker.
            return PendingCallback.FALLBACK_WORKER;
        }

        // Round robin. For example, size 3 yields workers 0, 1, 2, 0, and so on.
        int index = (int) (nextIndex++ % size);
        return workers[index];
    }
}
