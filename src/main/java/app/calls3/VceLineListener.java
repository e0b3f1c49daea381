/*
 * Receives line events through ILineListener, logs each one at Info level, and forwards it to an
 * optional callback by posting to the given Handler, so callbacks run on the handler's thread and
 * not the caller's. Registration and unregistration share one callback, which gets true or false.
 * New calls also get the shared call listener attached. Callback fields are public and may be set
 * or cleared at any time.
 */
package app.calls3;

import android.os.Handler;

import app.call.PhoneCore;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;
import com.telvafen.vce.ICall;
import com.telvafen.vce.ICallListener;
import com.telvafen.vce.ILineListener;
import com.telvafen.vce.Line;
import com.telvafen.vce.TunnelState;

public final class VceLineListener implements ILineListener {
    public static final String logTag = PhoneCore.TAG + ".VceLineListener";

    /**
     * Any callback may stay null; an event whose callback is null is only logged and nothing is
     * posted.
     */
    public LineEventHandler newCallCallback;
    public LineEventHandler registrationCallback;
    public LineEventHandler connectionStateCallback;
    public LineEventHandler callControlCallback;
    public LineEventHandler tunnelStateCallback;
    public final Handler handler;
    public final ICallListener callListener;
    public final Logger logger;

    public VceLineListener(Handler handler, ICallListener callListener, Logger logger) {
        this.handler = handler;
        this.callListener = callListener;
        this.logger = logger;
    }

    @Override
    public final void newCall(Line line, ICall call) {
        Logger logger = this.logger;
        // Logs only when the logger's minimum level is Info or below in LogLevel order; the same
        // guard comes before every event's log line.
        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            logger.writer.write(LogLevel.Info, logTag, "newCall");
        }
        // The listener is attached at once on the calling thread, whatever the callback, so call
        // events reach callListener even when newCallCallback is null.
        call.setListener(callListener);
        // Copying the field into a local means the posted lambda uses the callback present now,
        // even if the field is reassigned before the handler runs it.
        LineEventHandler callback = this.newCallCallback;
        if (callback != null) {
            handler.post(() -> callback.invoke(call));
        }
    }

    @Override
    public final void registered() {
        Logger logger = this.logger;
        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            logger.writer.write(LogLevel.Info, logTag, "registered");
        }
        LineEventHandler callback = this.registrationCallback;
        if (callback != null) {
            handler.post(() -> callback.invoke(true));
        }
    }

    @Override
    public final void unregistered(int code) {
        Logger logger = this.logger;
        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            // The code only reaches the log; the callback just gets false.
            logger.writer.write(LogLevel.Info, logTag, "unregistered - code=" + code);
        }
        LineEventHandler callback = this.registrationCallback;
        if (callback != null) {
            handler.post(() -> callback.invoke(false));
        }
    }

    @Override
    public final void onConnectionStateChange(boolean isConnected) {
        Logger logger = this.logger;
        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            logger.writer.write(LogLevel.Info, logTag, "onConnectionStateChange - isConnected=" + isConnected);
        }
        LineEventHandler callback = this.connectionStateCallback;
        if (callback != null) {
            handler.post(() -> callback.invoke(isConnected));
        }
    }

    @Override
    public final void onTunnelState(Line line, TunnelState state) {
        Logger logger = this.logger;
        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            logger.writer.write(LogLevel.Info, logTag, "onTunnelState state=" + state);
        }
        LineEventHandler callback = this.tunnelStateCallback;
        if (callback != null) {
            handler.post(() -> callback.invoke(state));
        }
    }

    @Override
    public final void callControlListener(Line line, String uuid) {
        Logger logger = this.logger;
        if (logger.minLevel.compareTo(LogLevel.Info) <= 0) {
            // concat needs a non-null uuid; a null one throws NullPointerException here, before
            // any callback is posted.
            logger.writer.write(LogLevel.Info, logTag, "callControlListener uuid=".concat(uuid));
        }
        LineEventHandler callback = this.callControlCallback;
        if (callback != null) {
            handler.post(() -> callback.invoke(uuid));
        }
    }
}
