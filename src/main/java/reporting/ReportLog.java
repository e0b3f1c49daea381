package reporting;

import android.util.Log;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.errors.ExceptionFormatter;

import com.huawei.agconnect.crash.AGConnectCrash;
import com.telvafen.sipphone.Logger;

/** Reports a broken assumption where no Asserts is at hand: logged as an error and sent as a crash record. */
public class ReportLog {
    protected ReportLog() {
    }

    public static void report(String tag, String message) {
        AssertionError violation = new AssertionError("ASSERTION VIOLATION");
        String text = ExceptionFormatter.format(violation, message, true);
        Logger logger = AppLog.logger;
        if (logger == null) {
            Log.println(6, tag, text);
        } else if (logger.level.compareTo(LogLevel.Error) <= 0) {
            logger.compositeSink.write(LogLevel.Error, tag, text);
        }
        AGConnectCrash.getInstance().recordException(violation);
    }
}
