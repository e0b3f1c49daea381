/*
 * Logs each failure it receives at Warning, but only if a global logger is set; with none, nothing
 * is written.
 */
package app.core2;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/** RESPONSE_HANDLER: logs a provisioning download that failed. */
public final class ResponseHandlers implements Consumer {
    public static final ResponseHandlers RESPONSE_HANDLER = new ResponseHandlers();

    @Override
    public final void accept(Object error) {
        Logger logger = AppLog.logger;
        // Writes only when the logger's level is Warning or below; at Error the line is skipped.
        if (logger != null && logger.level.compareTo(LogLevel.Warning) <= 0) {
            logger.compositeSink.log(LogLevel.Warning, Provisioning.TAG, "provisioning request failed: " + error);
        }
    }
}
