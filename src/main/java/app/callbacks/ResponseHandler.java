package app.callbacks;

import app.core2.LogLevel;
import app.push.FcmTokenUpdater;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/** Kind 10: the server answered a push unsubscribe request sent to the given address. */
public final class ResponseHandler implements Consumer {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public ResponseHandler(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void accept(Object response) {
        Logger log = ((FcmTokenUpdater) owner).log;
        if (log.level.compareTo(LogLevel.Info) <= 0) {
            log.compositeSink.log(LogLevel.Info, FcmTokenUpdater.TAG, "unsubscribed PUSH at " + argument);
        }
    }
}
