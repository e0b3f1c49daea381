/*
 * Logs each value it receives as an audio route request at Info level, using the log and tag of
 * the AudioRouter held as target; kind is stored but never read.
 */
package handlers;

import app.calls.AudioRouter;
import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/** Consumers picked by kind. Kind 10 logs each audio route request of an AudioRouter. */
public final class MultiConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public MultiConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        AudioRouter router = (AudioRouter) target;
        Logger log = router.log;
        // The message is built only when the logger's level sits at or below Info.
        if (log.level.compareTo(LogLevel.Info) <= 0) {
            log.compositeSink.write(LogLevel.Info, AudioRouter.TAG, "route request, device=" + value);
        }
    }
}
