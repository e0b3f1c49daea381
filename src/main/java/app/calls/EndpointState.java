/*
 * Logs each change of the SCO connection at Debug under HeadsetManager's tag, as sco
 * connected=true or sco connected=false.
 */
package app.calls;

import android.util.Log;

import app.core2.LogLevel;
import app.core2.LoggerHolder;
import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs each change of the Bluetooth SCO connection (true when connected). */
public final class EndpointState implements Consumer {
    public static final EndpointState INSTANCE = new EndpointState();

    @Override
    public void accept(Object connected) {
        // The global level gates both paths. When no logger is installed, the line goes to
        // Android's log at priority 3 (DEBUG) instead.
        if (LoggerHolder.level.compareTo(LogLevel.Debug) <= 0) {
            Logger logger = LoggerHolder.logger;
            if (logger != null) {
                if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                    logger.compositeSink.write(LogLevel.Debug, HeadsetManager.TAG, "sco connected=" + connected);
                }
            } else {
                Log.println(3, HeadsetManager.TAG, "sco connected=" + connected);
            }
        }
    }
}
