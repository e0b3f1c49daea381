package errors;

import app.core2.LogLevel;
import com.telvafen.sipphone.Logger;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

/** Another name for app.errors.ExceptionFormatter, with the helpers that log a failed kotlin.Result. */
public class ExceptionFormatter extends app.errors.ExceptionFormatter {

    /** Logs a failed kotlin.Result at Error, with the text the function gives; a success does nothing. */
    public static void logFailure(Logger logger, String tag, Object result, Function0 message) {
        if (!(result instanceof Result.Failure)) return;
        Throwable error = ((Result.Failure) result).exception;
        LogLevel level = LogLevel.Error;
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.write(level, tag, format(error, String.valueOf(message.invoke()), false));
        }
    }

    public static void handleResult(Logger logger, String tag, Object result, Function0 message) {
        logFailure(logger, tag, result, message);
    }
}
