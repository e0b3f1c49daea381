/*
 * Runs one of two work-management jobs chosen by type, with its inputs held in four untyped slots.
 * Type 0 tells each callback that a work id was cancelled, then reschedules through SchedulerUtils
 * with the same callbacks. Any other type applies an update to the unique work named
 * "push_refresh_periodic". That path reports success or a failure state to the dispatcher, except
 * where it hands off to the CallMerger.
 */
package app.scheduler;

import androidx.work.impl.WorkDatabase;

import app.collections.ListExtensions;
import app.config.WorkConfiguration;
import app.core2.StatusManager;
import app.helpers.Closeables;
import app.work.TaskDispatcher;
import app.work.Tracker;
import app.work.WorkGenerationalId;
import app.work.WorkSpecEntry;
import app.work.WorkSpecStore;
import app.worker.FailedState;
import app.worker.OperationStates;
import app.worker.PeriodicRequest;
import app.worker.WorkRequestBase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkRunnable implements Runnable {

    /**
     * What each slot holds depends on type. For 0 the slots hold callbacks, a generational id, the
     * configuration and the database. For any other type they hold the manager, the dispatcher,
     * the CallMerger and the periodic request.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int type;

    public WorkRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
   public final void run() {
        switch (this.type) {
            case 0:
                List prerequisiteIds = (List)this.first;
                WorkGenerationalId id = (WorkGenerationalId)this.second;
                for (Callback callback : (List<Callback>) prerequisiteIds) {
                    // Every callback hears of the cancellation before scheduling runs. The same
                    // list then serves as the scheduler list.
                    callback.onCancelled(id.workSpecId);
                }
                SchedulerUtils.scheduleWork((WorkConfiguration)this.third, (WorkDatabase)this.fourth, prerequisiteIds);
                return;
            default:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl)this.first;
                TaskDispatcher submitted = (TaskDispatcher)this.second;
                CallMerger schedule = (CallMerger)this.third;
                WorkRequestBase periodic = (PeriodicRequest)this.fourth;
                WorkDatabase db = workManagerImpl.workDatabase;
                WorkSpecStore workSpecDao = db.workSpecDao();
                List workSpecs = workSpecDao.findIdsAndStatesByName("push_refresh_periodic");
                // More than one spec under the name is treated as a chain and rejected without any
                // write.
                if (workSpecs.size() > 1) {
                    submitted.addRequestListener(new FailedState(new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")));
                } else {
                    Tracker worker = (Tracker)ListExtensions.firstOrNull(workSpecs);
                    // With no existing work, the CallMerger runs and nothing is reported to the
                    // dispatcher here.
                    if (worker == null) {
                        schedule.invoke();
                    } else {
                        WorkSpecEntry spec = workSpecDao.getWorkSpec(worker.id);
                        if (spec == null) {
                            submitted.addRequestListener(new FailedState(new IllegalStateException(StatusManager.concatThreeStrings("WorkSpec with ", worker.id, ", that matches a name \"push_refresh_periodic\", wasn't found"))));
                        } else if (!spec.isPeriodic()) {
                            submitted.addRequestListener(new FailedState(new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")));
                        } else if (worker.state == 6) {
                            workSpecDao.delete(worker.id);
                            schedule.invoke();
                        } else {
                            // The updated spec is built from the new request's workSpec, with the
                            // existing worker id passed in.
                            WorkSpecEntry updatedSpec = WorkSpecEntry.copy(periodic.workSpec, worker.id, 0, null, null, 0, 0L, 0, 0, 0L, 0, 8388606);
                            // The not-null checks sit inside the try. A missing processor,
                            // configuration or scheduler list is therefore reported as a failure
                            // state, like any Throwable from updateWork.
                            try {
                                Processor processor = workManagerImpl.processor;
                                Intrinsics.checkNotNullExpressionValue(processor, "processor");
                                WorkConfiguration configuration = workManagerImpl.configuration;
                                Intrinsics.checkNotNullExpressionValue(configuration, "configuration");
                                List schedulers = workManagerImpl.schedulers;
                                Intrinsics.checkNotNullExpressionValue(schedulers, "schedulers");
                                Closeables.updateWork(processor, db, configuration, schedulers, updatedSpec, periodic.tags);
                                submitted.addRequestListener(OperationStates.SUCCESS);
                            } catch (Throwable workDatabase) {
                                submitted.addRequestListener(new FailedState(workDatabase));
                            }
                        }
                    }
                }
                return;
        }
    }
}
