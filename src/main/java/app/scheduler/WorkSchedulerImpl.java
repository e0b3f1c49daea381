/*
 * Reacts to a finished work execution by queueing a WorkRunnable on the supplied executor, built
 * from the configured scheduler list, work configuration and database.
 */
package app.scheduler;

import androidx.work.impl.WorkDatabase;

import app.config.WorkConfiguration;
import app.work.WorkGenerationalId;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkSchedulerImpl implements WorkListener {
    public final Executor executor;
    public final List schedulers;
    public final WorkConfiguration configuration;
    public final WorkDatabase database;

    public WorkSchedulerImpl(Executor executor, List schedulers, WorkConfiguration configuration, WorkDatabase database) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.database = database;
    }

    /**
     * Creates a fresh runnable for each finished generational work ID and hands it to the executor
     * instead of running it inline.
     */
    @Override
    public final void onExecuted(WorkGenerationalId workSpecId, boolean needsReschedule) {
        WorkRunnable runnable = new WorkRunnable(this.schedulers, workSpecId, this.configuration, this.database, 0);
        this.executor.execute(runnable);
    }
}
