/*
 * RxJava Consumer whose branch is picked by variant; it logs MigrationService events through that
 * service's logger and tag. Variants 0 and 1 receive a Throwable and write it at Error with
 * different message prefixes. Any other variant receives a Disposable at subscribe time and notes
 * at Debug that the ringtone check is running. SystemCheckMapper attaches variant 0 through
 * doOnError to the system-update step.
 */
package app.common;

import app.core2.LogLevel;
import io.reactivex.rxjava3.disposables.Disposable;
import app.format.ExceptionFormatter;
import app.logging.LogWriter;

import com.telvafen.sipphone.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticsCallback implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Values other than 0 and 1 all take the default branch, which casts its argument to
     * Disposable, so any other argument there throws ClassCastException.
     */
    public final int variant;
    public final MigrationService service;

    public DiagnosticsCallback(MigrationService migrationService, int i) {
        this.variant = i;
        this.service = migrationService;
    }

    @Override
    public final void accept(Object obj) {
        String str;
        switch (this.variant) {
            case 0: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                if (this.service.log.level.compareTo(LogLevel.Error) <= 0) {
                    Logger logger = this.service.log;
                    LogLevel logLevel = LogLevel.Error;
                    String tag = MigrationService.LOG_TAG;
                    // The Throwable's message is inlined into the text, so a null message shows as
                    // "null", as in "onSystemUpdate failed - null".
                    str = ExceptionFormatter.format(th, "onSystemUpdate failed - " + th.getMessage(), false);
                    logger.compositeSink.write(logLevel, tag, str);
                    return;
                }
                return;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                if (this.service.log.level.compareTo(LogLevel.Error) <= 0) {
                    Logger logger = this.service.log;
                    LogLevel logLevel = LogLevel.Error;
                    String tag = MigrationService.LOG_TAG;
                    str = ExceptionFormatter.format(th, "audio parameters correctness check failed - " + th.getMessage(), false);
                    logger.compositeSink.write(logLevel, tag, str);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter((Disposable) obj, "it");
                if (this.service.log.level.compareTo(LogLevel.Debug) <= 0) {
                    Logger logger = this.service.log;
                    LogWriter compositeSink = logger.compositeSink;
                    LogLevel logLevel = LogLevel.Debug;
                    String tag = MigrationService.LOG_TAG;
                    compositeSink.write(logLevel, tag, "run ringtone correctness check");
                    return;
                }
                return;
            }
        }
    }
}
