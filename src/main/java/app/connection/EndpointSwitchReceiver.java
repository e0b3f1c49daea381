/*
 * Receives the outcome of an asynchronous request to switch a call to the given AudioDevice and
 * logs it against the owner's field cast to TcConnection. Failures are logged at Error level with
 * the call id appended; success goes through the connection's lazy info logging with a
 * RouteMessage.
 */
package app.connection;

import android.os.OutcomeReceiver;
import android.telecom.CallEndpointException;
import androidx.lifecycle.a1_2;
import app.core2.LogLevel;
import app.dispatch4.ActionLambda;
import app.text.StringUtils;
import com.telvafen.sipphone.Logger;

public final class EndpointSwitchReceiver implements OutcomeReceiver {
    public final AudioDevice endpoint;
    public final a1_2 owner;

    public EndpointSwitchReceiver(a1_2 owner, AudioDevice audioDevice) {
        this.owner = owner;
        this.endpoint = audioDevice;
    }

    public final void onError(Throwable th) {
        CallEndpointException error = (CallEndpointException) th;
        le.h_2.e(error, "error");
        TcConnection tcConnection = (TcConnection) this.owner.b;
        ActionLambda message = new ActionLambda(this.endpoint, 12, error);
        LogLevel logLevel = LogLevel.Error;
        Logger logger = tcConnection.logger;
        // The message lambda is invoked only when the logger's level orders at or before Error, so
        // no text is built for filtered messages.
        if (logger.level.compareTo(logLevel) <= 0) {
            Object text = message.invoke();
            String s = StringUtils.joinParts(
                    new StringBuilder().append(text).append(" (call id = \""),
                    tcConnection.callId,
                    "\")");
            logger.compositeSink.write(logLevel, TcConnection.TAG, s);
        }
    }

    /**
     * The Void result carries no data. RouteMessage with classId 1 yields "finished switching to
     * <device>".
     */
    public final void onResult(Object obj) {
        Void result = (Void) obj;
        ((TcConnection) this.owner.b).logInfoLazy(new RouteMessage(this.endpoint, 1));
    }
}
