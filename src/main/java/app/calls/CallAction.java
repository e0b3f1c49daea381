/*
 * Logs at Debug that a call connection's state stream has completed, with the call's uuid; run
 * writes the same line whatever the kind.
 */
package app.calls;

import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Action;

/** Completion actions of a CallConnection's streams; kind 1: the call state stream has ended. */
public final class CallAction implements Action {
    public final CallConnection connection;
    public final int kind;

    public CallAction(CallConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        Logger logger = connection.logger;
        // The message string is built only when the logger lets Debug through.
        if (logger.level.compareTo(LogLevel.Debug) <= 0) {
            logger.compositeSink.write(LogLevel.Debug, CallConnection.TAG, "state stream completed, id=" + connection.initialData.uuid);
        }
    }
}
