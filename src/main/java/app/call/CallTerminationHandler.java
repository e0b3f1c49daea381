/*
 * Wraps PhoneCore reactions as a one-argument Kotlin function, with index choosing the body and
 * every body returning Unit. Index 0 logs at Error level that the telecom manager subscription
 * ended. Index 1 and any other index look up the call by id in PhoneCore.callContainers and mark
 * it disconnected with TERMINATE.
 */
package app.call;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

public final class CallTerminationHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final PhoneCore manager;

    public CallTerminationHandler(PhoneCore manager, int i) {
        super(1);
        this.index = i;
        this.manager = manager;
    }

    @Override // ke.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                Throwable th = (Throwable) obj;
                le.Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = this.manager.logger;
                String str = PhoneCore.TAG;
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.sink.log(logLevel, str, bg.ExceptionFormatter.format(th, "tc manager subscription unexpectedly finished", true));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                le.Intrinsics.checkNotNullParameter(str2, "callId");
                // A call id with no container yields null and is ignored, so nothing is marked and
                // no error is raised.
                CallContainer callContainer = this.manager.callContainers.getCall(str2);
                if (callContainer != null) {
                    callContainer.setDisconnected(DisconnectReason.TERMINATE);
                }
                return kotlin.Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                le.Intrinsics.checkNotNullParameter(str3, "callId");
                CallContainer callContainer2 = this.manager.callContainers.getCall(str3);
                if (callContainer2 != null) {
                    callContainer2.setDisconnected(DisconnectReason.TERMINATE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
