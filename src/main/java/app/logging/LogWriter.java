/*
 * Sends one log line to up to three outputs: logcat, the crash-report log and the log file. write
 * checks each output's switch and formats the line only when a formatted output is on. log, handle
 * and _write all delegate to write, so each of the four names gives the same result.
 */
package app.logging;

import android.util.Log;

import app.core2.LogLevel;
import logging.CrashLogSource;
import logging.FileSink;
import logging.LogFormatter;
import logging.RotationPolicy;

/**
 * The composite sink behind Logger: logcat (defaultSink), the crash-report log (debugSink, through
 * `sink`) and the log file (fileSink), each with its own switch.
 */
public class LogWriter {

    /** On/off switch of one output. */
    public static final class Sink {
        /**
         * Read on every write, so a change takes effect from the next line.
         */
        public boolean enabled;
    }

    public final Sink defaultSink = new Sink();
    public final Sink debugSink = new Sink();
    public final FileSink fileSink;
    public final CrashLogSource sink;
    public final LogFormatter formatter;
    public final RotationPolicy rotationPolicy;

    public LogWriter(LogFormatter formatter, CrashLogSource sink, FileSink fileSink, RotationPolicy rotationPolicy) {
        this.formatter = formatter;
        this.sink = sink;
        this.fileSink = fileSink;
        this.rotationPolicy = rotationPolicy;
    }

    /** android.util.Log priority of a level: Verbose 2 ... Error 6. */
    public static int priority(LogLevel level) {
        // Relies on LogLevel's declaration order, so inserting or reordering a constant shifts
        // every priority passed to Log.println.
        return Log.VERBOSE + level.ordinal();
    }

    public final void write(LogLevel level, String tag, String message) {
        if (defaultSink.enabled) {
            Log.println(priority(level), tag, message);
        }
        // The formatter runs only when a formatted output is enabled, and at most once per call.
        // The crash-report log and the file then share that one formatted line.
        if (debugSink.enabled || fileSink.isEnabled()) {
            String line = formatter.format(level, tag, message);
            if (debugSink.enabled) {
                sink.write(level, line);
            }
            if (fileSink.isEnabled()) {
                fileSink.write(line);
            }
        }
    }

    public final void log(LogLevel level, String tag, String message) {
        write(level, tag, message);
    }

    public final void handle(LogLevel level, String tag, String message) {
        write(level, tag, message);
    }

    public final void _write(LogLevel level, String tag, String message) {
        write(level, tag, message);
    }
}
