/*
 * An RxJava error consumer whose behavior is picked by an int kind, and only kind 19 is handled.
 * For kind 19 it treats the owner as a BootCompletedReceiver and formats the throwable with the
 * message about restoring registration state. It then writes that text at Error under the
 * receiver's tag. Any other kind throws AssertionError.
 */
package callbacks;

import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.app.BootCompletedReceiver;

import io.reactivex.rxjava3.functions.Consumer;

import util.ExceptionFormatter;

/** Error callbacks the minifier merged; kind 19 logs a failed restore of the registration after boot. */
public final class DialerActionConsumer implements Consumer {
    public final int kind;
    public final Object owner;

    public DialerActionConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 19: {
                Throwable error = (Throwable) o;
                Logger logger = ((BootCompletedReceiver) owner).log;
                LogLevel level = LogLevel.Error;
                // The enum comparison lets the entry through only when the logger's threshold sits
                // at or below Error. A null logger skips logging with no error.
                if (logger != null && logger.level.compareTo(level) <= 0) {
                    logger.compositeSink.write(level, BootCompletedReceiver.TAG, ExceptionFormatter.format(error, "failed to restore registration state", false));
                }
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
