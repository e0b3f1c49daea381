/*
 * Holds shared scheduling constants and cancels scheduled work by unique name, logging each
 * cancellation before making it.
 */
package app.push;

import android.content.Context;
import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.sipphone.Logger;

public abstract class WorkScheduler {
    public static final int flags;
    public static final long timeoutMillis;

    static {
        flags = 0;
        int durationMarker = ve.a_2.d;
        // Computed once at class load from 900000 in the millisecond unit, and shared by every
        // caller.
        timeoutMillis = com.bumptech.glide.d_2.P(900000L, kotlin.time.DurationUnit.MILLISECONDS);
    }

    public static final void cancelScheduled(Context context, String jobName) {
        Logger logger = AppLog.logger;
        String tag = MyPhoneWorker.tag;
        LogLevel logLevel = LogLevel.Info;
        // The same two-stage gate is used here. The global AppLog.level must allow Info, then a
        // set Logger checks its own level. With no Logger, the line goes to Android's Log at
        // priority 4, which is INFO.
        if (AppLog.level.compareTo(logLevel) <= 0) {
            Logger logger2 = AppLog.logger;
            if (logger2 != null) {
                if (logger2.level.compareTo(logLevel) <= 0) {
                    logger2.compositeSink.log(logLevel, tag, "cancel scheduled ".concat(jobName));
                }
            } else {
                Log.println(4, tag, "cancel scheduled ".concat(jobName));
            }
        }
        // Cancel the work registered under this unique name
        androidx.work.WorkManager.getInstance(context).cancelUniqueWork(jobName);
    }
}
