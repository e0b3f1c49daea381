package app.dev;

import java.util.Comparator;

import app.keys.TimeKeys;
import app.work.WorkEntry;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders work entries by TimeKeys.keyOf of their start time, for the scheduled task list.
 */
public final class StartTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(TimeKeys.keyOf(((WorkEntry) obj).startedAt), TimeKeys.keyOf(((WorkEntry) obj2).startedAt));
    }
}
