/*
 * Scheduler base class that adds only a shared DEFAULT_PRIORITY constant, which is zero.
 */
package app.scheduling;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class SchedulerDefaults extends Scheduler {
    public static final int DEFAULT_PRIORITY;

    static {
        DEFAULT_PRIORITY = 0;
    }
}
