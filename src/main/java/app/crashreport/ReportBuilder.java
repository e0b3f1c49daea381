/*
 * Serves as an RxJava Function in three roles, chosen by the kind value fixed at construction.
 * Kind 0 turns a MemoryState into a multi-line device description covering phone, Android, ABIs,
 * optional SoC, memory and storage. Kind 1 takes the gathered ReportData and schedules the
 * reporter's ReportTask through the scheduler provider, observing the result on the Android main
 * thread. Any other kind wraps a finished zip file in an ACTION_SEND Intent that an email app can
 * send. Every role reads context, services and feature flags from the owning LogReporter.
 */
package app.crashreport;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;

import androidx.core.content.FileProvider;

import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import app.imaging.FeatureFlag;

import app.core2.LogLevel;
import app.core2.ValueUtils;

import app.memory.MemoryState;

import app.common.AppFormatting;
import app.common.DiskStatService;

import app.imaging.ReportTask;

import app.dispatch3.MultiFunction;

import app.util.ConferenceHashing;

import app.strings.StringUtils;

import app.threads.ThreadUtils;

import app.errors.ExceptionFormatter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;

import yd.l_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public final class ReportBuilder implements Function {
    public final int kind;
    public final LogReporter owner;

    public ReportBuilder(LogReporter logReporter, int i9) {
        this.kind = i9;
        this.owner = logReporter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                MemoryState memInfo = (MemoryState) obj;
                Intrinsics.checkNotNullParameter(memInfo, "memInfo");
                StringBuilder sb = new StringBuilder();
                String BRAND = Build.BRAND;
                String MODEL = Build.MODEL;
                String str3 = Build.PRODUCT;
                String RELEASE = Build.VERSION.RELEASE;
                int i9 = Build.VERSION.SDK_INT;
                String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
                Intrinsics.checkNotNullExpressionValue(SUPPORTED_ABIS, "SUPPORTED_ABIS");
                // SUPPORTED_ABIS is checked for null before being turned into text for the "ABIS:
                // [...]" line.
                String abis = l_2.u0(SUPPORTED_ABIS);
                // The pieces are handed over in order so that the text reads "Phone: <brand>
                // <model> (<product>)", then "Android <release>, API <sdk>", then the ABI list in
                // brackets.
                StringBuilder m = ConferenceHashing.concatToBuilder("Phone: ", BRAND, " ", MODEL, " (");
                StringUtils.appendAll(m, str3, ")\nAndroid ", RELEASE, ", API ");
                m.append(i9);
                m.append("\nABIS: [");
                m.append(abis);
                m.append("]");
                sb.append(m.toString());
                LogReporter logReporter = this.owner;
                // The SoC line is added only when FeatureFlag.SoCInfo is enabled in the owner's
                // feature registry.
                if (logReporter.featureRegistry.isEnabled(FeatureFlag.SoCInfo)) {
                    sb.append("\nSoC " + Build.SOC_MANUFACTURER + " " + Build.SOC_MODEL);
                }
                kotlin.Lazy formatter = AppFormatting.formatter;
                // StringBuilder.append returns the same builder, so memoryLine is sb itself and
                // the final Storage append extends the whole description.
                StringBuilder memoryLine = sb.append("\nMemory: " + AppFormatting.formatSize(memInfo.availMem) + " / " + AppFormatting.formatSize(memInfo.totalMem));
                DiskStatService diskStatService = logReporter.storageStatService;
                Asserts asserts = diskStatService.asserts;
                asserts.threadChecker.getClass();
                // Disk queries are expected off the main thread. Running on it only reports a
                // wrong-thread assertion, and the lookup still proceeds.
                boolean onMainThread = ThreadUtils.isMainThread();
                String TAG = DiskStatService.TAG;
                if (onMainThread) {
                    ConferenceHashing.reportWrongThread("the `main` thread", asserts, TAG, "");
                }
                Context appContext = diskStatService.context;
                StorageManager storageManager = diskStatService.storageManager;
                Logger logger = diskStatService.log;
                long available;
                // Without a StorageManager, the available size becomes -1 and is still passed to
                // formatSize, so the report shows whatever that helper prints for -1.
                if (storageManager == null) {
                    LogLevel logLevel = LogLevel.Error;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.compositeSink.write(logLevel, TAG, "StorageManager is not available");
                    }
                    available = -1L;
                } else {
                    try {
                        // Free space is measured for the storage volume that holds the app's files
                        // directory; getUuidForPath can throw IOException, which is logged and
                        // mapped to -1.
                        UUID uuidForPath = storageManager.getUuidForPath(appContext.getFilesDir());
                        Intrinsics.checkNotNullExpressionValue(uuidForPath, "getUuidForPath(...)");
                        available = storageManager.getAllocatableBytes(uuidForPath);
                    } catch (IOException e) {
                        LogLevel logLevel = LogLevel.Error;
                        if (logger.level.compareTo(logLevel) <= 0) {
                            String message = ExceptionFormatter.format(e, "failed to get available disk space size", false);
                            logger.compositeSink.write(logLevel, TAG, message);
                        }
                        available = -1L;
                    }
                }
                String availableText = AppFormatting.formatSize(available);
                kotlin.Lazy formatter2 = AppFormatting.formatter;
                // The same thread check is repeated for the total-size query, so calling on the
                // main thread produces two assertion reports.
                Asserts asserts2 = diskStatService.asserts;
                asserts2.threadChecker.getClass();
                boolean onMainThread2 = ThreadUtils.isMainThread();
                String TAG2 = DiskStatService.TAG;
                if (onMainThread2) {
                    ConferenceHashing.reportWrongThread("the `main` thread", asserts2, TAG2, "");
                }
                long total;
                if (storageManager == null) {
                    LogLevel logLevel = LogLevel.Error;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.compositeSink.write(logLevel, TAG2, "StorageManager is not available");
                    }
                    total = -1L;
                } else {
                    // The total size needs both managers; if either is missing, total becomes -1
                    // and only an Error log records why.
                    StorageStatsManager statsManager = diskStatService.statsManager;
                    if (statsManager == null) {
                        LogLevel logLevel = LogLevel.Error;
                        if (logger.level.compareTo(logLevel) <= 0) {
                            logger.compositeSink.write(logLevel, TAG2, "StorageStatsManager is not available");
                        }
                        total = -1L;
                    } else {
                        try {
                            UUID uuidForPath = storageManager.getUuidForPath(appContext.getFilesDir());
                            Intrinsics.checkNotNullExpressionValue(uuidForPath, "getUuidForPath(...)");
                            total = statsManager.getTotalBytes(uuidForPath);
                        } catch (IOException e1) {
                            LogLevel logLevel = LogLevel.Error;
                            if (logger.level.compareTo(logLevel) <= 0) {
                                String message = ExceptionFormatter.format(e1, "failed to get total disk space size", false);
                                logger.compositeSink.write(logLevel, TAG2, message);
                            }
                            total = -1L;
                        }
                    }
                }
                // The result ends with "Storage: <available> / <total>", with available first,
                // matching the order of the Memory line.
                return memoryLine.append("\nStorage: " + availableText + " / " + AppFormatting.formatSize(total)).toString();
            case 1:
                ReportData logReportData = (ReportData) obj;
                Intrinsics.checkNotNullParameter(logReportData, "logReportData");
                LogReporter logReporter2 = this.owner;
                logReporter2.getClass();
                // ReportTask is built from the owner and the report data and subscribed through
                // the owner's scheduler provider. Its result is delivered on the Android main
                // thread.
                io.reactivex.rxjava3.core.Single observeOn = ValueUtils.subscribeOnScheduler(logReporter2.schedulerProvider, new id.y0_2(4, new ReportTask(logReporter2, 19, logReportData))).observeOn(AndroidSchedulers.mainThread());
                // The main-thread stream is passed to jd.g_2 together with a MultiFunction bound
                // to the owner and the same report data.
                return new jd.g_2(observeOn, new MultiFunction(logReporter2, 27, logReportData), 0);
            default:
                File zipFile = (File) obj;
                Intrinsics.checkNotNullParameter(zipFile, "zipFile");
                LogReporter logReporter3 = this.owner;
                Context context = logReporter3.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // The authority is the package name, so a FileProvider declared with that
                // authority must cover the zip file's location; otherwise getUriForFile throws
                // IllegalArgumentException.
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName(), zipFile);
                Intent intent = new Intent("android.intent.action.SEND");
                // The message/rfc822 type steers the share chooser toward email apps.
                intent.setType("message/rfc822");
                // The attachment extra is added only when a Uri was produced.
                if (uriForFile != null) {
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                }
                intent.putExtra("android.intent.extra.SUBJECT", "Acme Android client - log report");
                // The body text is always empty; only the subject and attachment carry content.
                intent.putExtra("android.intent.extra.TEXT", "");
                return intent;
        }
    }
}
