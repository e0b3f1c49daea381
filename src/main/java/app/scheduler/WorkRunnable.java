package app.scheduler;

import androidx.work.impl.WorkDatabase;

import kotlin.collections.CollectionsKt;
import androidx.work.Configuration;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import app.core2.StatusManager;
import app.helpers.Closeables;
import app.work.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * `type` decides how the four fields are cast. Type 0 expects a Callback list, a
 * WorkGenerationalId, a WorkConfiguration and a WorkDatabase. Other types expect WorkManagerImpl,
 * TaskDispatcher, CallMerger and PeriodicRequest.
 */
public final class WorkRunnable implements Runnable {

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
                // Every callback is told of the cancellation before any work is rescheduled.
                for (Callback callback : (List<Callback>) prerequisiteIds) {
                    callback.onToken(id.workSpecId);
                }
                SchedulerUtils.scheduleWork((Configuration)this.third, (WorkDatabase)this.fourth, prerequisiteIds);
                return;
            default:
                WorkManagerImpl workManagerImpl = (WorkManagerImpl)this.first;
                OperationImpl submitted = (OperationImpl)this.second;
                Function0 schedule = (Function0)this.third;
                WorkRequest periodic = (WorkRequest)this.fourth;
                WorkDatabase db = workManagerImpl.getWorkDatabase();
                WorkSpecDao workSpecDao = db.workSpecDao();
                List workSpecs = workSpecDao.getWorkSpecIdAndStatesForName("push_refresh_periodic");
                // More than one spec under the name counts as a chain, and the update is refused.
                if (workSpecs.size() > 1) {
                    submitted.markState(new Operation.State.FAILURE(new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")));
                } else {
                    WorkSpec.IdAndState worker = (WorkSpec.IdAndState)CollectionsKt.firstOrNull(workSpecs);
                    if (worker == null) {
                        // No existing work under the name, so a fresh request is enqueued.
                        schedule.invoke();
                    } else {
                        WorkSpec spec = workSpecDao.getWorkSpec(worker.id);
                        if (spec == null) {
                            submitted.markState(new Operation.State.FAILURE(new IllegalStateException(StatusManager.concatThreeStrings("WorkSpec with ", worker.id, ", that matches a name \"push_refresh_periodic\", wasn't found"))));
                        } else if (!spec.isPeriodic()) {
                            submitted.markState(new Operation.State.FAILURE(new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")));
                        } else if (worker.state == WorkInfo.State.CANCELLED) {
                            workSpecDao.delete(worker.id);
                            schedule.invoke();
                        } else {
                            // The new request's spec is copied onto the existing id, so the update
                            // keeps that id.
                            WorkSpec updatedSpec = new WorkSpec(worker.id, periodic.getWorkSpec());
                            try {
                                Processor processor = workManagerImpl.getProcessor();
                                Intrinsics.checkNotNullExpressionValue(processor, "processor");
                                Configuration configuration = workManagerImpl.getConfiguration();
                                Intrinsics.checkNotNullExpressionValue(configuration, "configuration");
                                List schedulers = workManagerImpl.getSchedulers();
                                Intrinsics.checkNotNullExpressionValue(schedulers, "schedulers");
                                Closeables.updateWork(processor, db, configuration, schedulers, updatedSpec, periodic.getTags());
                                submitted.markState(Operation.SUCCESS);
                            } catch (Throwable workDatabase) {
                                submitted.markState(new Operation.State.FAILURE(workDatabase));
                            }
                        }
                    }
                }
                return;
        }
    }
}
