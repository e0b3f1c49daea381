/*
 * RxJava Consumer that logs the outcome of deleting one directory for MigrationService, with each
 * line naming that directory's path. Variant 0 receives the Boolean result of the deletion and
 * logs it at Debug. Any other variant receives the Throwable and logs it at Error.
 * SystemCheckMapper attaches variant 0 to the deletion single and variant 1 through doOnError.
 */
package app.common;

import app.core2.LogLevel;
import app.logging.LogWriter;
import app.util.ConferenceHashing;

import com.telvafen.sipphone.Logger;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DirectoryDeleteCallback implements io.reactivex.rxjava3.functions.Consumer {
    public final int variant;
    public final MigrationService service;
    public final File directory;

    public DirectoryDeleteCallback(MigrationService migrationService, File file, int i) {
        this.variant = i;
        this.service = migrationService;
        this.directory = file;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0: {
                // Unboxing means a null argument throws NullPointerException; false is only logged
                // as "ok=false" and not treated as an error.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (this.service.log.level.compareTo(LogLevel.Debug) <= 0) {
                    Logger logger = this.service.log;
                    LogWriter compositeSink = logger.compositeSink;
                    LogLevel logLevel = LogLevel.Debug;
                    String tag = MigrationService.LOG_TAG;
                    compositeSink.write(logLevel, tag, "directory \"" + this.directory.getPath() + "\" - deleted, ok=" + booleanValue);
                    return;
                }
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                if (this.service.log.level.compareTo(LogLevel.Error) <= 0) {
                    Logger logger = this.service.log;
                    LogWriter compositeSink = logger.compositeSink;
                    LogLevel logLevel = LogLevel.Error;
                    String tag = MigrationService.LOG_TAG;
                    compositeSink.write(logLevel, tag, ConferenceHashing.joinStrings("deleting of the unused directory \"", this.directory.getPath(), "\" failed: ", th.getMessage()));
                    return;
                }
                return;
            }
        }
    }
}
