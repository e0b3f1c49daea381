/*
 * Producer side of a task. It owns one CompletableTask and completes it with either a result or an
 * exception. It holds the task's lock while it checks, writes, wakes any threads waiting on that
 * lock and flushes the listeners.
 */
package app.tasks3;

import tasks.CompletableTask;

public final class TaskCompletionSource
{
    public final CompletableTask task = new CompletableTask();

    // Completes the task only once; later calls are ignored.
    public final void setException(Exception exception)
    {
        CompletableTask task = this.task;
        synchronized (task.lock)
        {
            if (!task.complete)
            {
                task.complete = true;
                task.exception = exception;
                task.lock.notifyAll();
                task.flushListeners();
            }
        }
    }

    public final void setResult(Object result)
    {
        CompletableTask task = this.task;
        synchronized (task.lock)
        {
            if (!task.complete)
            {
                task.complete = true;
                task.result = result;
                task.lock.notifyAll();
                task.flushListeners();
            }
        }
    }
}
