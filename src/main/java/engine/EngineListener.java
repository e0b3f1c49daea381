/*
 * Callbacks fired when an asynchronous engine start or stop succeeds or fails.
 */
package engine;

public interface EngineListener {
    void onStart();

    void onStop();

    void onStartFailure();

    void onStopFailure();
}
