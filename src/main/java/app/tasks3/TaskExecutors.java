/*
 * Builds one shared set of executors, reached through INSTANCE: a thread pool sized from
 * ThreadPools, a CallRecord built with 3, and the cache of ThreadPools.instance.
 */
package app.tasks3;

import app.records.CallRecord;

import tasks.ThreadPools;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors
{
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    public final ThreadPoolExecutor executor;
    public final CallRecord backgroundExecutor;
    public final CallRecord mainThreadExecutor;

    public TaskExecutors()
    {
        ThreadPools pools = ThreadPools.instance;
        this.executor =
            new ThreadPoolExecutor(
                ThreadPools.corePoolSize,
                ThreadPools.maxPoolSize,
                1L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>()
            );

        // With core timeout on, even core threads exit after one idle second, so an idle pool
        // holds no threads. Because the queue is unbounded, the pool starts no threads beyond
        // corePoolSize.
        this.executor.allowCoreThreadTimeOut(true);
        this.backgroundExecutor = new CallRecord(3);
        this.mainThreadExecutor = pools.cache;
    }
}
