/*
 * Stateless RxJava consumer that logs each job-state list it receives at verbose level under the
 * download manager's tag.
 */
package app.common;

import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JobStateLogger implements Consumer {
    public static final JobStateLogger INSTANCE = new JobStateLogger();

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        Logger logger = AppLog.logger;
        String str = DownloadWorkManager.TAG;
        LogLevel logLevel = LogLevel.Verbose;
        // Two gates apply: the global AppLog level first, then the installed logger's own level;
        // with no logger installed the message goes straight to Android's log at priority 2,
        // Log.VERBOSE.
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.level.compareTo(logLevel) <= 0) {
                    logger2.compositeSink.log(logLevel, str, "state of jobs - " + list);
                }
            } else {
                Log.println(2, str, "state of jobs - " + list);
            }
        }
    }
}
