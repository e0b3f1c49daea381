/*
 * Handles throwables from the number chooser's streams, plus one finish signal, with `caseId`
 * picking the behaviour. Cases 0 and 2 log at Error level through the activity's logger. The
 * default case logs through the app-wide `AppLog` logger and falls back to Android's `Log` when no
 * logger is set. Case 1 closes the activity. Every branch returns `Unit`, as `Function1` requires
 * a result.
 */
package speeddial;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.logging.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.widgets.speeddial.ChooseNumberActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseNumberErrorHandler extends Lambda implements Function1 {
    // Selects which of the merged handlers this instance runs.
    public final int caseId;
    public final ChooseNumberActivity activity;

    public ChooseNumberErrorHandler(ChooseNumberActivity chooseNumberActivity, int i) {
        super(1);
        this.caseId = i;
        this.activity = chooseNumberActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ChooseNumberActivity chooseNumberActivity = this.activity;
        switch (this.caseId) {
            case 0: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = chooseNumberActivity.getLogger();
                LogLevel logLevel = LogLevel.Error;
                // Enum `compareTo` compares ordinals, so the message is formatted and written only
                // when `logger.level` is not ordered after Error. When it is, the formatting work
                // is skipped entirely.
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.format(error, "stateSubject stream failed", true);
                    logger.writer.write(logLevel, chooseNumberActivity.TAG, message);
                }
                return unit;
            }
            case 1:
                Intrinsics.checkNotNullParameter((SizeDeterminer) obj, "it");
                // The emitted `SizeDeterminer` is only null-checked, so any emission reaching case
                // 1 closes the screen. When `assign` is true, `finishAffinity` also finishes the
                // activities below this one in the task; otherwise only this activity finishes.
                if (chooseNumberActivity.assign) {
                    chooseNumberActivity.finishAffinity();
                } else {
                    chooseNumberActivity.finish();
                }
                return unit;
            case 2: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "e");
                Logger logger = chooseNumberActivity.getLogger();
                LogLevel logLevel = LogLevel.Error;
                if (logger.level.compareTo(logLevel) <= 0) {
                    String message = ExceptionFormatter.format(error, "availableFiltersStream failed", true);
                    logger.writer.write(logLevel, chooseNumberActivity.TAG, message);
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Logger logger = AppLog.logger;
                int i = ChooseNumberActivity.DEFAULT_INDEX;
                String str = chooseNumberActivity.TAG;
                LogLevel logLevel = LogLevel.Error;
                // There are two gates: the global `AppLog.level` first, then the installed
                // logger's own level. With no logger installed, the message goes to `Log.println`
                // with priority 6, which is Android's ERROR priority.
                if (AppLog.level.compareTo(logLevel) <= 0) {
                    Logger currentLogger = AppLog.logger;
                    if (currentLogger != null) {
                        if (currentLogger.level.compareTo(logLevel) <= 0) {
                            String message = ExceptionFormatter.format(error, "availableFiltersStream failed", true);
                            currentLogger.writer.write(logLevel, str, message);
                        }
                    } else {
                        Log.println(6, str, ExceptionFormatter.format(error, "availableFiltersStream failed", true));
                    }
                }
                return unit;
            }
        }
    }
}
