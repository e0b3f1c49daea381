/*
 * Handles four kinds of Rx callback value, picked by the kind number fixed at construction. Kind 0
 * logs a failed contact-name lookup at Error. Kind 1 reports a failure to log the standby bucket
 * through the owner's asserts. Kind 2 logs at Info that a call was created, with its number. Any
 * other kind logs a failed call creation at Error. Each logging branch uses the owner's logger and
 * the shared PushDependencies tag.
 */
package app.dispatch3;

import app.calls.CallConnection;
import app.calls.Call2;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import bg.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import le.Intrinsics;
import logging.LogWriter;
import io.reactivex.rxjava3.functions.Consumer;

public final class CallLogConsumer implements Consumer {
    /**
     * Selects the branch in accept. The value passed in must match what that branch casts to: a
     * Throwable for 0, 1 and the default, a Call2 for 2. Otherwise the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final PushDependencies owner;

    public CallLogConsumer(PushDependencies pushDependencies, int kind) {
        this.kind = kind;
        this.owner = pushDependencies;
    }

    @Override // zc.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                Throwable contactsError = (Throwable) value;
                Intrinsics.checkNotNullParameter(contactsError, "it");
                Logger logger = this.owner.logger;
                String tag = PushDependencies.logTag;
                LogLevel logLevel = LogLevel.Error;
                // LogLevel is compared by order. The exception text is built and written only when
                // the logger's level is at or below Error, so filtered-out errors cost no
                // formatting.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.format(contactsError, "findNameInAndroidContacts failed", false);
                    LogWriter logWriter = logger.compositeSink;
                    logWriter.write(logLevel, tag, message);
                    return;
                }
                return;
            case 1:
                Throwable bucketError = (Throwable) value;
                Intrinsics.checkNotNullParameter(bucketError, "err");
                this.owner.asserts.assertFailureWithCause(PushDependencies.logTag, "Failed to log the Standby Bucket", bucketError);
                return;
            case 2:
                Call2 call2 = (Call2) value;
                Intrinsics.checkNotNullParameter(call2, "call");
                Logger logger2 = this.owner.logger;
                String tag2 = PushDependencies.logTag;
                LogLevel logLevel2 = LogLevel.Info;
                if (logger2.level.compareTo(logLevel2) <= 0) {
                    // The cast throws if the Call2 is not a CallConnection. The message puts the
                    // call's number between "call [" and "] is created".
                    String message2 = ValueUtils.concatThreeStrings("call [", ((CallConnection) call2).callData.number, "] is created");
                    LogWriter logWriter2 = logger2.compositeSink;
                    logWriter2.write(logLevel2, tag2, message2);
                    return;
                }
                return;
            // Every kind other than 0, 1 and 2 lands here and is treated as a failed call
            // creation.
            default:
                Throwable createError = (Throwable) value;
                Intrinsics.checkNotNullParameter(createError, "err");
                Logger logger3 = this.owner.logger;
                String tag3 = PushDependencies.logTag;
                LogLevel logLevel3 = LogLevel.Error;
                if (logger3.level.compareTo(logLevel3) <= 0) {
                    String message3 = ExceptionFormatter.format(createError, "Failed to create a call", false);
                    LogWriter logWriter3 = logger3.compositeSink;
                    logWriter3.write(logLevel3, tag3, message3);
                    return;
                }
                return;
        }
    }
}
