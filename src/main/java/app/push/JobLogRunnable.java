/*
 * A callback that logs one lifecycle line for a job, with the message chosen by kind. Kind 0 logs
 * "<tag> complete" and kind 1 logs "<tag> dispose", both at Info. Any other kind logs "<tag>
 * terminate" at Debug. Every branch logs under MyPhoneWorker.tag and applies the same two-stage
 * level check before writing.
 */
package app.push;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.myphone.MyPhoneWorker;
import com.telvafen.sipphone.Logger;

import le.Intrinsics;

public final class JobLogRunnable implements zc.Action {
    public final int kind;
    public final String jobTag;

    public JobLogRunnable(String jobTag, int kind) {
        this.kind = kind;
        this.jobTag = jobTag;
    }

    public final void run() {
        // For example, jobTag "sync" with kind 1 produces "sync dispose". Any kind other than 0 or
        // 1, such as 2 or -1, takes the default branch.
        switch (this.kind) {
            case 0:
                String str = this.jobTag;
                Intrinsics.e(str, "$jobTag");
                Logger logger = AppLog.logger;
                String tag = MyPhoneWorker.tag;
                LogLevel logLevel = LogLevel.Info;
                // First gate: the global AppLog.level must be at or below Info in enum order, or
                // nothing is logged. If a Logger is set, its own level must also allow Info, and
                // the line goes to its composite sink. If no Logger is set, the line goes straight
                // to Android's Log.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(logLevel) <= 0) {
                            logger2.compositeSink.log(logLevel, tag, str.concat(" complete"));
                            return;
                        }
                        return;
                    }
                    // Priority 4 is Android's Log.INFO, matching the LogLevel.Info used for the
                    // gate.
                    Log.println(4, tag, str.concat(" complete"));
                    return;
                }
                return;
            case 1:
                String str3 = this.jobTag;
                Intrinsics.e(str3, "$jobTag");
                Logger logger3 = AppLog.logger;
                String tag2 = MyPhoneWorker.tag;
                LogLevel logLevel2 = LogLevel.Info;
                if (AppLog.level.compareTo(logLevel2) <= 0) {
                    Logger logger4 = AppLog.logger;
                    if (logger4 != null) {
                        if (logger4.level.compareTo(logLevel2) <= 0) {
                            logger4.compositeSink.log(logLevel2, tag2, str3.concat(" dispose"));
                            return;
                        }
                        return;
                    }
                    Log.println(4, tag2, str3.concat(" dispose"));
                    return;
                }
                return;
            default:
                String str5 = this.jobTag;
                Intrinsics.e(str5, "$jobTag");
                Logger logger5 = AppLog.logger;
                String tag3 = MyPhoneWorker.tag;
                // The terminate branch uses Debug, so it shows only when both the global level and
                // the logger's level allow Debug.
                LogLevel logLevel3 = LogLevel.Debug;
                if (AppLog.level.compareTo(logLevel3) <= 0) {
                    Logger logger6 = AppLog.logger;
                    if (logger6 != null) {
                        if (logger6.level.compareTo(logLevel3) <= 0) {
                            logger6.compositeSink.log(logLevel3, tag3, str5.concat(" terminate"));
                            return;
                        }
                        return;
                    }
                    // Priority 3 is Android's Log.DEBUG.
                    Log.println(3, tag3, str5.concat(" terminate"));
                    return;
                }
                return;
        }
    }
}
