/*
 * Listener that ignores every engine callback; the wrapper holds it until a real listener is
 * assigned, so earlier callbacks are dropped.
 */
package engine;

public final class NoOpEngineListener implements EngineListener {
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStartFailure() {
        final EngineError reason = EngineError.VCE_ERROR;
    }

    @Override
    public final void onStopFailure() {
        final EngineError reason = EngineError.VCE_ERROR;
    }
}
