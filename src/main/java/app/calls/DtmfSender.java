/*
 * Sends one DTMF tone on the call behind a CallConnection when run as an RxJava Action. It logs
 * the code and type, looks up the owner's core call and passes both values to Call.sendDTMF. A
 * missing core call only produces a warning, while a rejected send is logged and thrown as a
 * RuntimeException so the failure reaches whatever invoked run.
 */
package app.calls;

import com.telvafen.sipphone.Logger;
import com.telvafen.vce.Call;

import app.call.ActiveCall;
import app.call.CallContainer;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import logging.LogWriter;

public final class DtmfSender implements io.reactivex.rxjava3.functions.Action {
    public final int code;
    public final CallConnection owner;
    public final int type;

    public DtmfSender(CallConnection owner, int code, int type) {
        this.owner = owner;
        this.code = code;
        this.type = type;
    }

    @Override
    public final void run() {
        CallConnection owner = this.owner;
        LogLevel info = LogLevel.Info;
        Logger logger = owner.logger;
        int compareTo = logger.level.compareTo(info);
        String tag = CallConnection.TAG;
        int code = this.code;
        int type = this.type;
        LogWriter sink = logger.compositeSink;
        if (compareTo <= 0) {
            sink.write(info, tag, ValueUtils.concatInts(code, "sendDtmf - code=", type, ", type="));
        }
        ActiveCall coreCall = owner.getCoreCall();
        // With no core call, run still returns normally, so the caller sees success even though no
        // tone was sent.
        if (coreCall == null) {
            LogLevel warning = LogLevel.Warning;
            if (logger.level.compareTo(warning) <= 0) {
                sink.write(warning, tag, "sendDtmf - there is no core call");
            }
        } else {
            // Assumes every ActiveCall returned here is a CallContainer; any other type throws
            // ClassCastException.
            Call call = ((CallContainer) coreCall).call;
            if (!call.sendDTMF(code, type)) {
                LogLevel error = LogLevel.Error;
                if (logger.level.compareTo(error) <= 0) {
                    sink.write(error, tag, "dtmf failed");
                }
                // Thrown after the error log, so the failure is both recorded and propagated.
                throw new RuntimeException("sending dtmf failed");
            }
        }
    }
}
