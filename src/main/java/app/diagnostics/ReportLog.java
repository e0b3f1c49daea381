package app.diagnostics;

/** reporting.ReportLog under the name the tone player uses. */
public final class ReportLog extends reporting.ReportLog {
    private ReportLog() {
    }
}
