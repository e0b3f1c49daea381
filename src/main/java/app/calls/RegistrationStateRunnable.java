/*
 * Action that finishes a broadcast's PendingResult so the receiver's asynchronous work can end.
 * Kind 0 only finishes, while any other kind first logs "registration is enabled" at Info.
 */
package app.calls;

import android.content.BroadcastReceiver;
import android.util.Log;

import app.core2.LogLevel;
import app.core2.LoggerHolder;
import com.telvafen.sipphone.Logger;
import com.telvafen.telephony.EventsReceiver;

public final class RegistrationStateRunnable implements io.reactivex.rxjava3.functions.Action {
    public final BroadcastReceiver.PendingResult pendingResult;
    public final int kind;

    public RegistrationStateRunnable(BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.kind = kind;
        this.pendingResult = pendingResult;
    }

    @Override
    public void run() {
        BroadcastReceiver.PendingResult result = pendingResult;
        switch (kind) {
            case 0: {
                String tag = EventsReceiver.TAG;
                // PendingResult.finish may be called only once, so each instance should run at
                // most once.
                result.finish();
                break;
            }
            default: {
                String tag = EventsReceiver.TAG;
                Logger logger = LoggerHolder.logger;
                LogLevel lvl = LogLevel.Info;
                // The message must pass the global LoggerHolder.level, then the Logger's own
                // level. Without a Logger, it goes to android.util.Log at priority 4, Log.INFO.
                if (LoggerHolder.level.compareTo(lvl) <= 0) {
                    if (logger != null) {
                        if (logger.level.compareTo(lvl) <= 0) {
                            logger.compositeSink.write(lvl, tag, "registration is enabled");
                        }
                    } else {
                        Log.println(4, tag, "registration is enabled");
                    }
                }
                result.finish();
                break;
            }
        }
    }
}
