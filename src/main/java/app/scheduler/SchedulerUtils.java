/*
 * Finds work specs ready to be scheduled, stamps them with a schedule-request time, then passes
 * arrays of them to the given schedulers. The reads and timestamp writes share one database
 * transaction, which ends before any scheduler is called. Enabled schedulers receive a capped
 * batch plus content-URI work; schedulers reporting not enabled receive the full eligible list.
 */
package app.scheduler;

import androidx.work.impl.WorkDatabase;

import app.config.WorkConfiguration;
import app.work.WorkSpecEntry;
import app.work.WorkSpecStore;
import app.worker.TimeSource;
import app.worker.WorkLogger;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerUtils {


    public static final String TAG = WorkLogger.tagWithPrefix("Schedulers");

    public static void scheduleWork(final WorkConfiguration configuration, final WorkDatabase workDatabase, final List<Callback> schedulers) {
        // A null or empty scheduler list returns before any database access.
        if (schedulers != null) {
            if (schedulers.size() == 0) return;
            final WorkSpecStore workSpecDao = workDatabase.workSpecDao();
            workDatabase.beginTransaction();
            ArrayList eligibleWorkForSchedulingWithContentUris;
            ArrayList allEligibleWorkSpecsForScheduling;
            try {
                eligibleWorkForSchedulingWithContentUris = workSpecDao.getEligibleWorkForSchedulingWithContentUris();
                // Content-URI work is stamped first, then a batch capped at
                // configuration.schedulerLimit is read and stamped.
                setLastScheduledTimes(workSpecDao, (TimeSource) configuration.clock, eligibleWorkForSchedulingWithContentUris);
                allEligibleWorkSpecsForScheduling = workSpecDao.getEligibleWorkForScheduling(configuration.schedulerLimit);
                setLastScheduledTimes(workSpecDao, (TimeSource) configuration.clock, allEligibleWorkSpecsForScheduling);
                // With a limit of 20 and 3 content-URI specs, enabled schedulers get up to 23
                // specs in one array.
                allEligibleWorkSpecsForScheduling.addAll(eligibleWorkForSchedulingWithContentUris);
                // The variable is reused for the uncapped eligible list, read in the same
                // transaction; these specs are not stamped here.
                eligibleWorkForSchedulingWithContentUris = workSpecDao.getAllEligibleWorkForScheduling();
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }

            // An empty list skips its scheduler loop, so no scheduler is ever called with an empty
            // array.
            if (allEligibleWorkSpecsForScheduling.size() > 0) {
                final WorkSpecEntry[] eligibleWorkArray = (WorkSpecEntry[]) allEligibleWorkSpecsForScheduling.toArray(new WorkSpecEntry[allEligibleWorkSpecsForScheduling.size()]);
                for (Callback scheduler : schedulers) {
                    if (scheduler.isEnabled()) {
                        scheduler.addListeners(eligibleWorkArray);
                    }
                }
            }

            if (eligibleWorkForSchedulingWithContentUris.size() > 0) {
                final WorkSpecEntry[] eligibleWorkForSchedulingWithoutContentUrisArray = (WorkSpecEntry[]) eligibleWorkForSchedulingWithContentUris.toArray(new WorkSpecEntry[+eligibleWorkForSchedulingWithContentUris.size()]);
                for (Callback scheduler : schedulers) {
                    if (!scheduler.isEnabled()) {
                        scheduler.addListeners(eligibleWorkForSchedulingWithoutContentUrisArray);
                    }
                }
            }
        }
    }

    public static void setLastScheduledTimes(final WorkSpecStore workSpecDao, final TimeSource clock, ArrayList workSpecs) {
        // An empty list returns at once, without touching the clock or the store.
        if (workSpecs.size() > 0) {
            // getClass throws NullPointerException for a null clock. The stamp itself comes from
            // System.currentTimeMillis, so every spec in one call gets the same value.
            clock.getClass();
            final long scheduleRequestedAt = System.currentTimeMillis();
            for (WorkSpecEntry workSpec : (ArrayList<WorkSpecEntry>) workSpecs) {
                workSpecDao.setScheduleRequestedAt(scheduleRequestedAt, workSpec.id);
            }
        }
    }
}
