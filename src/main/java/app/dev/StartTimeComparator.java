package app.dev;

import java.util.Comparator;

import androidx.work.WorkInfo;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders work entries by their next schedule time, for the scheduled task list.
 */
public final class StartTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((WorkInfo) obj).getNextScheduleTimeMillis(), ((WorkInfo) obj2).getNextScheduleTimeMillis());
    }
}
