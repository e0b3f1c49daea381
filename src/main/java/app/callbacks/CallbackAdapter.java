/*
 * Runs a deferred action for an Rx subscription. The only kind handled is 12: it logs at Info and
 * then enables the orientation listener of the OrientationService it was given. Any other kind
 * throws.
 */
package app.callbacks;

import android.util.Log;

import app.common.OrientationService;
import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.functions.Consumer;

/** Consumers the minifier merged; kind 12 turns the orientation listener on for a new subscriber. */
public final class CallbackAdapter implements Consumer {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 12: {
                OrientationService service = (OrientationService) this.target;
                LogLevel info = LogLevel.Info;
                // The global level is checked first. When a logger is installed, its own level
                // filters the line again; without one, the line goes to Android's log at priority
                // 4 (INFO).
                if (AppLog.level.compareTo(info) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(info) <= 0) {
                            logger.sink.log(info, OrientationService.TAG, "Enabling orientation listener");
                        }
                    } else {
                        Log.println(4, OrientationService.TAG, "Enabling orientation listener");
                    }
                }
                // Without an orientation sensor the listener stays off.
                if (service.isAvailable()) {
                    service.orientationListener.enable();
                }
                return;
            }
            default:
                // Any kind other than 12 fails at once, with the kind as the message.
                throw new AssertionError(this.kind);
        }
    }
}
