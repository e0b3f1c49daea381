package c0;

import java.util.concurrent.Executor;

/** The resolvable future's listener (task, executor, next) under its minified name. */
public final class c_2 {
    public final Runnable a;
    public final Executor b;
    public c_2 c;

    public c_2(Runnable task, Executor executor) {
        this.a = task;
        this.b = executor;
    }
}
