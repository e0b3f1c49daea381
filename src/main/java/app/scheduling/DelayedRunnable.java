package app.scheduling;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

/**
 * A delayed task of TrampolineScheduler: when its turn comes it sleeps on the calling thread until
 * its due time, then runs unless the worker was disposed.
 */
public final class DelayedRunnable implements Runnable {
    public final Runnable run;
    public final TrampolineScheduler worker;
    public final long execTime;

    public DelayedRunnable(Runnable run, TrampolineScheduler worker, long execTime) {
        this.run = run;
        this.worker = worker;
        this.execTime = execTime;
    }

    @Override
    public void run() {
        if (!worker.disposed) {
            long t = worker.now(TimeUnit.MILLISECONDS);
            if (execTime > t) {
                try {
                    Thread.sleep(execTime - t);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }
            if (!worker.disposed) {
                run.run();
            }
        }
    }
}
