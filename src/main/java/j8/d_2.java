package j8;

import java.util.concurrent.Executor;

/** Guava's AbstractFuture listener (task, executor, next) under its minified name. */
public final class d_2 {
    public final Runnable a;
    public final Executor b;
    public d_2 c;

    public d_2(Runnable task, Executor executor) {
        this.a = task;
        this.b = executor;
    }
}
