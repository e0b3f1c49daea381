package app.scheduling;

import concurrency.TaskScheduler;

/**
 * Adds only a DEFAULT_PRIORITY constant of 0 to TaskScheduler.
 */
public abstract class SchedulerDefaults extends TaskScheduler {
    public static final int DEFAULT_PRIORITY;

    static {
        DEFAULT_PRIORITY = 0;
    }
}
