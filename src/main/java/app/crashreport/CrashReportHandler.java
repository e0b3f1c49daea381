/*
 * Serves as an RxJava Consumer in one of two roles, chosen by the kind value fixed at
 * construction. Kind 0 receives an app id and sets it as the crash reporting user id. Any other
 * kind receives a Throwable and writes it at Error level, tagged with the logcat collector's tag.
 * It writes through the app logger when one is set and otherwise to Android logcat. The two shared
 * instances below cover both roles, so callers normally reuse them instead of constructing new
 * ones.
 */
package app.crashreport;

import android.util.Log;

import com.huawei.agconnect.crash.AGConnectCrash;
import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;

import app.errors.ExceptionFormatter;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CrashReportHandler implements Consumer {
    /**
     * Shared instance for kind 0, which forwards each received string to AGConnectCrash.setUserId.
     */
    public static final CrashReportHandler userIdConsumer = new CrashReportHandler(0);
    /**
     * Shared instance for the error branch; any kind other than 0 behaves the same.
     */
    public static final CrashReportHandler logErrorConsumer = new CrashReportHandler(1);

    public CrashReportHandler(int i9) {
        this.kind = i9;
    }
    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                String appId = (String) obj;
                Intrinsics.checkNotNullParameter(appId, "appId");
                AGConnectCrash.getInstance().setUserId(appId);
                return;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = AppLog.logger;
                String TAG = LogcatCollector.TAG;
                LogLevel logLevel = LogLevel.Error;
                // The global AppLog level is checked first, so nothing is formatted or written
                // when Error is below the configured threshold.
                if (AppLog.level.compareTo(logLevel) > 0) {
                    return;
                }
                Logger logger2 = AppLog.logger;
                // When no logger exists yet, the error still reaches logcat; priority 6 is
                // android.util.Log.ERROR.
                if (logger2 != null) {
                    // A configured logger can carry its own stricter level, so the error is
                    // dropped here even after the global check passed.
                    if (logger2.level.compareTo(logLevel) > 0) {
                        return;
                    }
                    String message = ExceptionFormatter.format(th, "collecting logs failed", false);
                    logger2.compositeSink.write(logLevel, TAG, message);
                    return;
                }
                String message2 = ExceptionFormatter.format(th, "collecting logs failed", false);
                Log.println(6, TAG, message2);
                return;
        }
    }
}
