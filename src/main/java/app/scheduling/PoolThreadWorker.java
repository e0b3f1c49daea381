package app.scheduling;

/**
 * A ThreadWorker built from a call wrapper. It adds no behaviour of its own.
 */
public final class PoolThreadWorker extends ThreadWorker {

    public PoolThreadWorker(CallWrapper callWrapper) {
        super(callWrapper);
    }
}
