/*
 * Turns the Boolean result of an asynchronous engine task into a wrapper status change and a
 * listener callback. Mode 0 handles a start result, and any other mode handles a stop result.
 */
package engine;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class EngineResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final EngineWrapper wrapper;

    public EngineResultHandler(EngineWrapper engineWrapper, int mode) {
        // Declares arity 1 to the Kotlin function base, matching the single Boolean argument.
        super(1);
        this.mode = mode;
        this.wrapper = engineWrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EngineWrapper engineWrapper = this.wrapper;
                if (booleanValue) {
                    // Status is set before the listener runs, so the controller's checks of
                    // wrapper status inside the callback see the outcome.
                    engineWrapper.status = EngineState.RUNNING;
                    engineWrapper.listener.onStart();
                } else {
                    // A failed start falls back to STOPPED, so a later start passes the wrapper's
                    // guard.
                    engineWrapper.status = EngineState.STOPPED;
                    Logger logger = engineWrapper.logger;
                    if (logger.level.compareTo(LogLevel.Error) <= 0) {
                        logger.sink.log(LogLevel.Error, EngineWrapper.tag, "vcelib start failed");
                    }
                    engineWrapper.listener.onStartFailure();
                }
                // Clearing the reference lets the wrapper create a fresh task on a later start.
                engineWrapper.startTask = null;
                break;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                EngineWrapper engineWrapper2 = this.wrapper;
                if (booleanValue2) {
                    engineWrapper2.status = EngineState.STOPPED;
                    engineWrapper2.listener.onStop();
                } else {
                    // A failed stop leaves the engine RUNNING, so a later stop is accepted again.
                    engineWrapper2.status = EngineState.RUNNING;
                    Logger logger2 = engineWrapper2.logger;
                    if (logger2.level.compareTo(LogLevel.Error) <= 0) {
                        logger2.sink.log(LogLevel.Error, EngineWrapper.tag, "vcelib stop failed");
                    }
                    engineWrapper2.listener.onStopFailure();
                }
                engineWrapper2.stopTask = null;
                break;
        }
        return Unit.INSTANCE;
    }
}
