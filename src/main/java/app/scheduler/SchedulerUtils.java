package app.scheduler;

import androidx.work.impl.WorkDatabase;

import androidx.work.Configuration;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.Clock;
import androidx.work.impl.Scheduler;
import androidx.work.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerUtils {


    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    /**
     * A null or empty scheduler list returns before the database is touched.
     */
    public static void scheduleWork(final Configuration configuration, final WorkDatabase workDatabase, final List<Callback> schedulers) {
        if (schedulers != null) {
            if (schedulers.size() == 0) return;
            final WorkSpecDao workSpecDao = workDatabase.workSpecDao();
            // Reading eligible work and stamping schedule times run in one transaction, so both
            // commit together or neither does.
            workDatabase.beginTransaction();
            List eligibleWorkForSchedulingWithContentUris;
            List allEligibleWorkSpecsForScheduling;
            try {
                eligibleWorkForSchedulingWithContentUris = workSpecDao.getEligibleWorkForSchedulingWithContentUris();
                setLastScheduledTimes(workSpecDao, (Clock) configuration.getClock(), eligibleWorkForSchedulingWithContentUris);
                allEligibleWorkSpecsForScheduling = workSpecDao.getEligibleWorkForScheduling(configuration.getMaxSchedulerLimit());
                setLastScheduledTimes(workSpecDao, (Clock) configuration.getClock(), allEligibleWorkSpecsForScheduling);
                // Content-URI work is appended after the limited batch. The first array holds both
                // lists.
                allEligibleWorkSpecsForScheduling.addAll(eligibleWorkForSchedulingWithContentUris);
                eligibleWorkForSchedulingWithContentUris = workSpecDao.getAllEligibleWorkSpecsForScheduling(Scheduler.MAX_GREEDY_SCHEDULER_LIMIT);
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }

            if (allEligibleWorkSpecsForScheduling.size() > 0) {
                final WorkSpec[] eligibleWorkArray = (WorkSpec[]) allEligibleWorkSpecsForScheduling.toArray(new WorkSpec[allEligibleWorkSpecsForScheduling.size()]);
                // Enabled schedulers get the limited batch plus content-URI work. The full
                // eligible list below goes only to schedulers that are not enabled.
                for (Callback scheduler : schedulers) {
                    if (scheduler.isEnabled()) {
                        scheduler.addListeners(eligibleWorkArray);
                    }
                }
            }

            if (eligibleWorkForSchedulingWithContentUris.size() > 0) {
                final WorkSpec[] eligibleWorkForSchedulingWithoutContentUrisArray = (WorkSpec[]) eligibleWorkForSchedulingWithContentUris.toArray(new WorkSpec[+eligibleWorkForSchedulingWithContentUris.size()]);
                for (Callback scheduler : schedulers) {
                    if (!scheduler.isEnabled()) {
                        scheduler.addListeners(eligibleWorkForSchedulingWithoutContentUrisArray);
                    }
                }
            }
        }
    }

    public static void setLastScheduledTimes(final WorkSpecDao workSpecDao, final Clock clock, List workSpecs) {
        if (workSpecs.size() > 0) {
            // A null clock throws here. The timestamp itself comes from System.currentTimeMillis.
            clock.getClass();
            // One timestamp is shared by every spec in the batch.
            final long scheduleRequestedAt = System.currentTimeMillis();
            for (WorkSpec workSpec : (List<WorkSpec>) workSpecs) {
                workSpecDao.markWorkSpecScheduled(workSpec.id, scheduleRequestedAt);
            }
        }
    }
}
