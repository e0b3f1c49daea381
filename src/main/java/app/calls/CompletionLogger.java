/*
 * RxJava Action that logs a call event. Kind 0 writes an Info line when the recording change
 * finishes. Any other kind writes a Debug line with the call id when the call state stream
 * completes. Nothing is written when the logger's level is above the message level.
 */
package app.calls;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionLogger implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final CallConnection connection;

    /**
     * The parameter order is connection first, then kind, which is the reverse of the field order.
     */
    public CompletionLogger(CallConnection callConnection, int kind) {
        this.kind = kind;
        this.connection = callConnection;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallConnection callConnection = this.connection;
                Intrinsics.checkNotNullParameter(callConnection, "this$0");
                LogLevel logLevel = LogLevel.Info;
                Logger logger = callConnection.logger;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.write(logLevel, CallConnection.TAG, "setRecording - done");
                    return;
                }
                return;
            default:
                CallConnection callConnection2 = this.connection;
                Intrinsics.checkNotNullParameter(callConnection2, "this$0");
                LogLevel logLevel2 = LogLevel.Debug;
                Logger logger2 = callConnection2.logger;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    logger2.compositeSink.write(logLevel2, CallConnection.TAG, ValueUtils.concatThreeStrings("call state stream has completed, call[", callConnection2.callData.id, "]"));
                    return;
                }
                return;
        }
    }
}
