package gg;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * okio's AsyncTimeout under its minified name: a queue of timeouts ordered by deadline g, headed by
 * l and linked by f; the watchdog waits on i, at most j ms (k ns) while the queue is empty.
 */
public class e_2 {
    public static final ReentrantLock h = new ReentrantLock();
    public static final Condition i = h.newCondition();
    public static final long j = TimeUnit.SECONDS.toMillis(60L);
    public static final long k = TimeUnit.MILLISECONDS.toNanos(j);
    public static e_2 l;

    public e_2 f;
    public long g;
}
