package app.imaging;

import app.crashreport.LogReporter;
import app.crashreport.ReportData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Report work the minifier merged; the class id picks one. 19: the problem report as a zip in the
 * cache folder: one text entry with the device, settings, log, notification channel and
 * permission sections, then the log files under logs/.
 */
public final class ReportTask implements Callable {
    public final LogReporter reporter;
    public final int classId;
    public final Object data;

    public ReportTask(LogReporter reporter, int classId, Object data) {
        this.reporter = reporter;
        this.classId = classId;
        this.data = data;
    }

    @Override
    public Object call() throws Exception {
        if (classId != 19) {
            throw new AssertionError(classId);
        }
        ReportData report = (ReportData) data;
        File zipFile = new File(reporter.context.getCacheDir(), "logs.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            zip.putNextEntry(new ZipEntry("report.txt"));
            OutputStreamWriter writer = new OutputStreamWriter(zip, StandardCharsets.UTF_8);
            reporter.writeHeader(writer, "Device", report.deviceInfo);
            reporter.writeHeader(writer, "Settings", report.settings);
            reporter.writeHeader(writer, "Notification channels", report.channelsInfo);
            reporter.writeHeader(writer, "Permissions", report.permissions);
            reporter.writeHeader(writer, "Logcat", report.logcatLogs);
            writer.flush();
            zip.closeEntry();
            reporter.addFilesToZip(report.logFiles, zip);
        }
        return zipFile;
    }
}
