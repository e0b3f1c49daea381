/*
 * Callback interface that receives a Task and is registered through Task.addOnCompleteListener.
 */
package app.tasks3;

public interface OnCompleteListener
{
    void onComplete(Task task);
}
