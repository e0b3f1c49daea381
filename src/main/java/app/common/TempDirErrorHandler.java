/*
 * Logs errors from temp-directory work as one Rx Consumer. kind picks the message: 0 reports a
 * failed clean-up, and any other value reports a failed directory lookup. TempDirManager attaches
 * kind 0 through doOnError. Both branches log at Error through the manager's logger, with the
 * directory type in the text.
 */
package app.common;

import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import support.ExceptionFormatter;

public final class TempDirErrorHandler implements Consumer {

    public final TempDirManager manager;
    public final DirectoryType dirType;
    /**
     * 0 selects the "failed to clean" message; any other value selects "failed to get directory".
     */
    public final int kind;

    public TempDirErrorHandler(TempDirManager tempDirManager, DirectoryType directoryType, int kind) {
        this.kind = kind;
        this.manager = tempDirManager;
        this.dirType = directoryType;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {

            case 0: {
                Throwable th = (Throwable) obj;
                // The consumer receives the error as Object; it must be a non-null Throwable or
                // the cast and check throw.
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = this.manager.logger;
                String tag = TempDirManager.TAG;
                LogLevel logLevel = LogLevel.Error;
                // Only the logger's own minLevel is checked here; the global AppLog.level gate
                // used elsewhere is not applied.
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    // The message includes the directory type's string form in backticks, with the
                    // throwable described by ExceptionFormatter.
                    String message = ExceptionFormatter.describe(th,
                                    "failed to clean `" +
                                            this.dirType +
                                            '`', true);
                    logger.sink.log(logLevel, tag, message);
                }
                return;
            }

            default: {
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");
                Logger logger = this.manager.logger;
                String tag = TempDirManager.TAG;
                LogLevel logLevel = LogLevel.Error;
                if (logger.minLevel.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.describe(th2,
                                    "failed to get directory `" + this.dirType +
                                            '`',
                                    true);
                    logger.sink.log(logLevel, tag, message);
                }
                return;
            }
        }
    }
}
