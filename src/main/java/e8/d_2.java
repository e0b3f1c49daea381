/*
 * Collects cache settings and turns them into a Guava cache in build. Each setting starts at -1,
 * meaning unset, and build applies only the settings that were given.
 */
package e8;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

/** Guava's CacheBuilder under its minified name: c() newBuilder, a the concurrency level (-1 unset), b maximumSize, a(d, unit) expireAfterWrite. */
public final class d_2 {
    public int a = -1;
    long maximumSize = -1;
    long expireAfterWrite = -1;
    TimeUnit unit;

    public static d_2 c() {
        return new d_2();
    }

    public final void b(long size) {
        maximumSize = size;
    }

    public final void a(long duration, TimeUnit unit) {
        expireAfterWrite = duration;
        this.unit = unit;
    }

    /**
     * Example: after b(100) alone, only maximumSize(100) is applied and the cache never expires
     * entries by age; unit is read only when a duration was set.
     */
    final Cache build() {
        CacheBuilder builder = CacheBuilder.newBuilder();
        if (a != -1) {
            builder.concurrencyLevel(a);
        }
        if (maximumSize != -1) {
            builder.maximumSize(maximumSize);
        }
        if (expireAfterWrite != -1) {
            builder.expireAfterWrite(expireAfterWrite, unit);
        }
        return builder.build();
    }
}
