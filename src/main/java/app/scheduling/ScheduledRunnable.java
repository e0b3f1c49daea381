/*
 * Orders queued actions by execution time and breaks ties by sequence number, so items due at the
 * same time keep submission order. For two items due at 100 with sequences 3 and 5, the sequence-3
 * item sorts first.
 */
package app.scheduling;

/**
 * Wrap the action and its execution time for the scheduler.
 */
public final class ScheduledRunnable implements Comparable {
    public final long executeAtMillis;
    public final Runnable runnable;
    public final int sequence;
    /**
     * The field is volatile so the draining loop sees a cancel made from another thread.
     */
    public volatile boolean cancelled;

    public ScheduledRunnable(Runnable runnable, Long executeAtMillis, int sequence) {
        this.runnable = runnable;
        this.executeAtMillis = executeAtMillis;
        this.sequence = sequence;
    }

    @Override
    public final int compareTo(Object o) {
        ScheduledRunnable other = (ScheduledRunnable) o;

        long t = executeAtMillis;
        long t2 = other.executeAtMillis;

        int result = Long.compare(t, t2);

        return result == 0 ? Integer.compare(sequence, other.sequence) : result;
    }
}
