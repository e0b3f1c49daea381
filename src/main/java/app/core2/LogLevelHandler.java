/*
 * A one-argument callback around a Logger, chosen by kind. Kind 0 logs a failure to change the log
 * level, and any other kind takes a verbose flag and applies the matching level. Applying a level
 * updates, in order, the sink's verbose flag, the global AppLog levels, the logger's own levels
 * and a crash-report key, so later logging and crash reports agree on the level.
 */
package app.core2;

import com.telvafen.sipphone.Logger;
import app.crashreport.CrashKey;
import app.crashreport.CrashKeys;
import errors.ExceptionFormatter;
import kotlin.jvm.functions.Function1;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogLevelHandler extends Lambda implements Function1 {
    // Selects whether this instance reports a failure or applies a new level.
    public final int kind;
    public final Logger logger;

    public LogLevelHandler(Logger logger, int kind) {
        // super(1) declares the lambda's arity of one argument, matching Function1.
        super(1);
        this.kind = kind;
        this.logger = logger;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) p1;
                Intrinsics.checkNotNullParameter(throwable, "it");
                String tag = Logger.TAG;
                LogLevel level = LogLevel.Error;
                Logger logger = this.logger;
                // Logs the formatted exception only when the logger allows Error at its current
                // level.
                if (logger.level.compareTo(level) <= 0) {
                    logger.compositeSink.log(level, tag, ExceptionFormatter.format(throwable,
                            "failed to set the log level", true));
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean isVerbose = (Boolean) p1;
                // True selects Verbose and false selects Warning; no other level can be set from
                // this branch.
                LogLevel newLevel = isVerbose ? LogLevel.Verbose : LogLevel.Warning;
                Logger logger = this.logger;

                logger.compositeSink.sink.setVerbose(isVerbose);

                // AppLog and the logger each keep level and minLevel. All four get the same value,
                // so neither the global guard nor the instance guard keeps filtering at the old
                // level.
                AppLog.level = newLevel;
                AppLog.minLevel = newLevel;
                logger.level = newLevel;
                logger.minLevel = newLevel;

                LogLevel debug = LogLevel.Debug;
                // Compared against the new level, which is already assigned above, so this
                // confirmation obeys the level it reports.
                if (newLevel.compareTo(debug) <= 0) {
                    String msg = "setLogLevel - " + newLevel;
                    logger.compositeSink.log(debug, Logger.TAG, msg);
                }

                String safeLevel = newLevel.toString();

                Intrinsics.checkNotNullParameter(logger.crashReportService, "<this>");

                Intrinsics.checkNotNullParameter(safeLevel, "level");
                // Records the level's toString as a crash-report custom key, so reports show the
                // level in effect.
                CrashKeys.setCustomKey2(CrashKey.LogLevel, safeLevel);
                return Unit.INSTANCE;
            }
        }
    }
}
