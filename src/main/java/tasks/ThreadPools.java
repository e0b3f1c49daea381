/*
 * Sizes pools from the processor count; for example, 4 processors give corePoolSize 5 and
 * maxPoolSize 9.
 */
package tasks;

import app.records.CallRecord;

public final class ThreadPools {
    public static final ThreadPools instance = new ThreadPools();
    public static final int corePoolSize;
    public static final int maxPoolSize;
    public final CallRecord cache = new CallRecord(4);

    static {
        int i = Runtime.getRuntime().availableProcessors();
        int i2 = i + 1;
        corePoolSize = i2;
        maxPoolSize = (i * 2) + 1;
    }
}
