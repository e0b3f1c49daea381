/*
 * Packages log files into a zip under a logs/ folder and writes banner-style section headers to a
 * text writer. The constructor stores its collaborators and then builds two lazy separator strings
 * from SeparatorProvider: kind 0 is the footer and kind 1 is the header. writeHeader reads both of
 * them through getValue. addFilesToZip never throws: a failure is logged at Error under TAG and
 * the remaining files are skipped. Neither method closes the stream or writer it receives, so the
 * caller owns and closes them.
 */
package app.crashreport;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.imaging.FeatureRegistry;

import app.core2.AppInfo;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import app.dispatch5.SettingsStore;

import logging.FileSink;

import app.memory.MemoryService;

import app.notification.NotificationChannels;

import app.common.DiskStatService;

import app.permissions.PermissionRegistry;

import app.text2.StringParsingKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LogReporter {
    public static final String TAG = "Dialer.".concat("LogReporter");

    public final Hilt_App context;
    public final SettingsStore settingsService;
    public final LogcatCollector logcatCollector;
    public final SchedulerProvider schedulerProvider;
    public final MemoryService memoryService;
    public final NotificationChannels channels;
    public final FeatureRegistry featureRegistry;
    public final FileSink fileSink;
    public final Logger log;
    public final PermissionRegistry permissionRegistry;
    public final AppInfo globalConstants;
    public final DiskStatService storageStatService;

    public final kotlin.Lazy footer;
    public final kotlin.Lazy header;

    public LogReporter(
        Hilt_App context,
        SettingsStore settingsService,
        LogcatCollector logcatCollector,
        SchedulerProvider schedulerProvider,
        MemoryService memoryService,
        NotificationChannels channels,
        FeatureRegistry featureRegistry,
        FileSink fileSink,
        Logger log,
        PermissionRegistry permissionRegistry,
        AppInfo globalConstants,
        DiskStatService storageStatService) {

        this.context = context;
        this.settingsService = settingsService;
        this.logcatCollector = logcatCollector;
        this.schedulerProvider = schedulerProvider;
        this.memoryService = memoryService;
        this.channels = channels;
        this.featureRegistry = featureRegistry;
        this.fileSink = fileSink;
        this.log = log;
        this.permissionRegistry = permissionRegistry;
        this.globalConstants = globalConstants;
        this.storageStatService = storageStatService;

        // SeparatorProvider is handed this only after every other field above is set, so it can
        // read any of them.
        footer = android.support.v4.media.session.i.v(new SeparatorProvider(this, 0));
        header = android.support.v4.media.session.i.v(new SeparatorProvider(this, 1));
    }

    /**
     * Writes one logs/ directory entry, then an entry named logs/ plus each file's name, copying
     * the files in list order. An empty list writes nothing. Each putNextEntry closes the previous
     * entry, and the last entry is left to the caller. Two files with the same name make
     * putNextEntry throw a duplicate-entry ZipException, which ends the loop.
     */
    public final void addFilesToZip(List files, ZipOutputStream zip) {
        try {
            if (files.isEmpty()) return;

            zip.putNextEntry(new ZipEntry("logs/"));

            Iterator it = files.iterator();

            while (it.hasNext()) {
                File file = (File) it.next();
                zip.putNextEntry(new ZipEntry("logs/" + file.getName()));

                FileInputStream input = new FileInputStream(file);

                // Copy the file, closing the input whether or not the copy succeeds
                try {
                    bg.d_2.f(input, zip, 8192);
                } catch (Throwable e) {
                    bg.l_2.f(input, e);
                    // Rethrown so the outer handler logs the failure and the remaining files are
                    // skipped.
                    throw e;
                }
                bg.l_2.f(input, null);
            }
        } catch (Throwable e) {
            LogLevel level = LogLevel.Error;

            // Formats and writes only when the logger's level compares at or below Error.
            if (log.level.compareTo(level) <= 0) {
                String formatted = bg.d_2.z(e, "Failed to add files to zip!", true);
                log.compositeSink.write(level, TAG, formatted);
            }
        }
    }

    /**
     * Writes the header prefix with the padded title and a run of asterisks, then the subtitle,
     * the footer and a blank line. The header field is read into h before the local header shadows
     * it, so below that point the name means the local string.
     */
    public final void writeHeader(OutputStreamWriter writer, String title, String subtitle) throws IOException {
        String h = (String) header.getValue();

        String str = ValueUtils.concatThreeStrings(" ", title, " ");
        // padding is 40 minus the length of str, but never less than 20. A 12-character str gives
        // 60 - 32 = 28, and a 30-character str gives max(20, 10) = 20.
        int padding = Integer.max(20, 60 - (str.length() + 20));
        String header = h + str + StringParsingKt.repeat(padding, "*");

        writer.write(header);
        writer.write("\n");

        writer.write(subtitle);
        writer.write("\n");

        writer.write((String) footer.getValue());
        writer.write("\n");
        writer.write("\n");
    }
}
