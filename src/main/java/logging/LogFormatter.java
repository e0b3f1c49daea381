package logging;

import app.core2.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats log lines as "time level/tag: message"; as the log file's Formatter it writes each
 * already formatted line on its own line.
 */
public final class LogFormatter extends Formatter {
    private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public final synchronized String format(LogLevel level, String tag, String message) {
        return time.format(new Date()) + " " + level.name().charAt(0) + "/" + tag + ": " + message;
    }

    @Override
    public String format(LogRecord record) {
        return record.getMessage() + "\n";
    }
}
