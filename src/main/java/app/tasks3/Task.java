/*
 * Abstract view of an asynchronous result. Callers check isComplete and then read getResult or
 * getException, or they register listeners, optionally with an Executor. Each add method returns a
 * CompletableTask, the same type that TaskCompletionSource completes.
 */
package app.tasks3;

import tasks.CompletableTask;

import java.util.concurrent.Executor;

public abstract class Task
{
    public abstract boolean isComplete();
    public abstract Object getResult();
    public abstract Exception getException();

    public abstract CompletableTask addOnSuccessListener(OnSuccessListener listener);
    public abstract CompletableTask addOnSuccessListener(Executor executor, OnSuccessListener listener);
    public abstract CompletableTask addOnFailureListener(Executor executor, SuccessListener listener);

    public abstract CompletableTask addOnCompleteListener(OnCompleteListener listener);
    public abstract CompletableTask addOnCompleteListener(Executor executor, OnCompleteListener listener);
}
