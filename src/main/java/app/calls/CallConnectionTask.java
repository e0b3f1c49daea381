package app.calls;

import io.reactivex.rxjava3.functions.Consumer;

/** The call connection's stream loggers (CallEventLogger) under the name ConferenceHandler uses. */
public final class CallConnectionTask implements Consumer {
    public final CallEventLogger logger;

    public CallConnectionTask(CallConnection owner, int kind) {
        this.logger = new CallEventLogger(owner, kind);
    }

    @Override
    public void accept(Object o) {
        logger.accept(o);
    }
}
