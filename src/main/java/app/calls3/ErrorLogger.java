/*
 * Error handler for stream failures: given a Throwable, it logs one Error entry under the engine
 * tag and returns Unit. The type only picks the message: 0 for the ready handler, 1 for the
 * connection handler and any other value for the line registrar stream.
 */
package app.calls3;

import app.core2.LogLevel;

import kotlin.jvm.functions.Function1;

import com.telvafen.sipphone.Logger;

import errors.ExceptionFormatter;

import kotlin.Unit;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public final int type;
    public final VceEngine engine;

    public ErrorLogger(VceEngine vceEngine, int i) {
        super(1);
        this.type = i;

        this.engine = vceEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        Logger logger = this.engine.logger;
        String str = VceEngine.tag;
        LogLevel logLevel = LogLevel.Error;
        switch (this.type) {
            case 0:
                // Logs only when the logger's level orders at or before Error in LogLevel, so a
                // logger set above Error drops the entry; the same level gate recurs throughout
                // these files.
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, str, ExceptionFormatter.format(th, "readyHandler failed", true));
                }
                return Unit.INSTANCE;

            case 1:
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.compositeSink.log(logLevel, str, ExceptionFormatter.format(th, "connectionHandler failed", true));
                }
                return Unit.INSTANCE;
        }

        if (logger.level.compareTo(logLevel) <= 0) {
            logger.compositeSink.log(logLevel, str, ExceptionFormatter.format(th, "lineRegistrarStream failed", true));
        }

        return Unit.INSTANCE;

    }
}
