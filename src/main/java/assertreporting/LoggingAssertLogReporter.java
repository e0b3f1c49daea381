package assertreporting;

import app.core2.LogLevel;
import app.errors.ExceptionFormatter;

import com.telvafen.sipphone.Logger;

/** Writes each violation to the app log at Error level, with its stack trace. */
public final class LoggingAssertLogReporter implements AssertLogReporter {
    public final Logger logger;

    public LoggingAssertLogReporter(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void report(AssertionError violation, String tag, String message) {
        if (logger.level.compareTo(LogLevel.Error) <= 0) {
            logger.compositeSink.write(LogLevel.Error, tag, ExceptionFormatter.format(violation, message, true));
        }
    }
}
