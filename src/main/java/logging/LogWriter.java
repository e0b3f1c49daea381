/*
 * Exposes app.logging.LogWriter in this package, passing the formatter, crash log, file sink and
 * rotation policy straight to its constructor.
 */
package logging;

/** Another name for app.logging.LogWriter. */
public class LogWriter extends app.logging.LogWriter {
    public LogWriter(LogFormatter formatter, CrashLogSource sink, FileSink fileSink, RotationPolicy rotationPolicy) {
        super(formatter, sink, fileSink, rotationPolicy);
    }
}
