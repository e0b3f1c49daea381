/*
 * Logs a failed call or a failed transfer to a fixed target at Error level, through the dialer
 * view model's logger, acting as an RxJava error consumer. The kind chosen at construction picks
 * the message, and the target string is put into it.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.Logger;
import errors.ExceptionFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.core2.LogLevel;
import io.reactivex.rxjava3.functions.Consumer;

public final class CallErrorHandler implements Consumer {
    /**
     * 0 selects the call-failure message; any other value selects the transfer-failure message.
     */
    public final int kind;

    public final DialerManagerImpl viewModel;

    public final String target;

    public CallErrorHandler(DialerManagerImpl dialerManagerImpl, String target, int kind) {
        this.kind = kind;
        this.viewModel = dialerManagerImpl;
        this.target = target;
    }

    @Override // reactive.Consumer
    public final void accept(Object obj) {
        // The two branches differ only in their message text. Each writes only when the logger's
        // configured level compares at or below Error; otherwise the error is dropped without
        // output.
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                DialerManagerImpl dialerManagerImpl = this.viewModel;
                Logger logger = dialerManagerImpl.log;
                String tag = DialerManagerImpl.TAG;
                LogLevel level = logger.level;
                LogLevel logLevel = LogLevel.Error;
                if (level.compareTo(logLevel) <= 0) {
                    // The target is concatenated as given, so a null target prints as "null".
                    logger.sink.log(logLevel, tag, ExceptionFormatter.format(error, "failed to make a call to " + this.target, false));
                    return;
                }
                return;
            default:
                Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error2, "it");
                DialerManagerImpl dialerManagerImpl2 = this.viewModel;
                Logger logger2 = dialerManagerImpl2.log;
                String tag2 = DialerManagerImpl.TAG;
                LogLevel level2 = logger2.level;
                LogLevel logLevel2 = LogLevel.Error;
                if (level2.compareTo(logLevel2) <= 0) {
                    logger2.sink.log(logLevel2, tag2, ExceptionFormatter.format(error2, "failed to transfer to " + this.target, false));
                    return;
                }
                return;
        }
    }
}
