/*
 * Extends Future with a way to register a Runnable along with the Executor that should run it.
 */
package app.worker;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface NotifyingFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
