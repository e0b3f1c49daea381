/*
 * Logs a failure from the start-up re-provisioning stream at Error level and returns Unit. It is a
 * stateless function object that is used through its single INSTANCE.
 */
package app.provisioning;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;

import com.telvafen.sipphone.Logger;

import errors.ExceptionFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartupReprovisionFailureHandler extends Lambda implements Function1 {
    public static final StartupReprovisionFailureHandler INSTANCE = new StartupReprovisionFailureHandler(1);

    public StartupReprovisionFailureHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable err = (Throwable) obj;
        Intrinsics.checkNotNullParameter(err, "err");
        String tag = StartupProvisioningController.LOG_TAG;
        LogLevel level = LogLevel.Error;
        // The error is logged only when the global minimum level allows Error. If an app logger is
        // installed, its own level must also allow it; with no logger the message goes straight to
        // Android's log at priority 6, which is Log.ERROR.
        if (AppLog.minLevel.compareTo(level) <= 0) {
            Logger logger = AppLog.logger;
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    String message = ExceptionFormatter.formatMessage(err, "start-up re-provision failed", false);
                    logger.sink.log(level, tag, message);
                }
            } else {
                Log.println(6, tag, ExceptionFormatter.formatMessage(err, "start-up re-provision failed", false));
            }
        }
        return Unit.INSTANCE;
    }
}
