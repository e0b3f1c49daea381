/*
 * Logs the outcome of TokenServiceImpl's session creation as an RxJava Consumer, writing through
 * the service's logger under its TAG. Kind 1 takes a SessionInfo and logs it at verbose level.
 * Kind 0 and every other value take a Throwable and log a warning, each with its own text.
 */
package session.token;

import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;
import kotlin.jvm.internal.Intrinsics;
import logging.ExceptionFormatter;

public final class MyPhoneSessionObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final TokenServiceImpl service;

    /**
     * kind must match what the stream delivers: 1 expects a SessionInfo and every other value a
     * Throwable, and a wrong pairing fails the cast in accept.
     */
    public MyPhoneSessionObserver(TokenServiceImpl tokenServiceImpl, int kind) {
        this.kind = kind;
        this.service = tokenServiceImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = this.service.log;
                String tag = TokenServiceImpl.TAG;
                LogLevel logLevel = LogLevel.Warning;
                // The message is only built and written when the logger's level compares at or
                // below Warning, so ExceptionFormatter is skipped otherwise.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, tag, ExceptionFormatter.format(error, "createMyPhoneSession - request failed", false));
                    return;
                }
                return;
            }
            case 1: {
                SessionInfo sessionInfo = (SessionInfo) obj;
                Intrinsics.checkNotNullParameter(sessionInfo, "it");
                Logger logger = this.service.log;
                String tag = TokenServiceImpl.TAG;
                LogLevel logLevel = LogLevel.Verbose;
                if (logger.level.compareTo(logLevel) <= 0) {
                    // This uses SessionInfo.toString, which passes sessionId and pass through
                    // PrivateString.abbreviate.
                    logger.compositeSink.log(logLevel, tag, "createMyPhoneSession - success, " + sessionInfo);
                    return;
                }
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = this.service.log;
                String tag = TokenServiceImpl.TAG;
                LogLevel logLevel = LogLevel.Warning;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, tag, ExceptionFormatter.format(error, "createMyPhoneSession failed", false));
                    return;
                }
                return;
            }
        }
    }
}
