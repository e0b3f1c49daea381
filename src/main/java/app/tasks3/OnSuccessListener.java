/*
 * Callback interface that receives a result object and is registered through
 * Task.addOnSuccessListener.
 */
package app.tasks3;

public interface OnSuccessListener
{
    void onSuccess(Object result);
}
