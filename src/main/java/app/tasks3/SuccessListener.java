package app.tasks3;

/** Told when a task failed; receives the task's exception. */
public interface SuccessListener {
    void onFailure(Exception exception);
}
