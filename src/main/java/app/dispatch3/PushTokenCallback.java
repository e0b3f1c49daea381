/*
 * Logging callback for HuaweiTokenProvider's token chain. Type 0 logs a token fetch failure at
 * Error, and any other type logs each emitted token at Info in shortened form.
 */
package app.dispatch3;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import app.common.TextUtils2;

import bg.ExceptionFormatter;

import le.Intrinsics;

public final class PushTokenCallback implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final HuaweiTokenProvider owner;

    public PushTokenCallback(HuaweiTokenProvider owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "err");
                Logger logger = this.owner.log;
                String tag = HuaweiTokenProvider.TAG;
                LogLevel logLevel = LogLevel.Error;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    // The exception text is formatted only when Error passes the logger's
                    // minLevel.
                    String message = ExceptionFormatter.describe(error, "Failed to get PUSH token", false);
                    logger.writer.write(logLevel, tag, message);
                }
                return;
            }
            default: {
                String token = (String) obj;
                Logger logger = this.owner.log;
                String tag = HuaweiTokenProvider.TAG;
                LogLevel logLevel = LogLevel.Info;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    // The token is checked and truncated only when Info passes the threshold, so
                    // while Info is filtered out a null token goes unnoticed.
                    Intrinsics.checkNotNull(token);
                    String message = ValueUtils.concatStrings("current PUSH token=", TextUtils2.truncateWithEllipsis(token));
                    logger.writer.write(logLevel, tag, message);
                }
                return;
            }
        }
    }
}
