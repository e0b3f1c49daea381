package logging;

/** reporting.ReportLog under the name the chat document holder uses. */
public final class ReportLog extends reporting.ReportLog {
    private ReportLog() {
    }
}
