/*
 * Schedules file downloads as unique one-time WorkManager jobs run by DownloadWorker. The three
 * public entry points all go through startDownload. It logs the request, packs the relative URL
 * and the absolute output path into the work's input Data, and adds three tags. It then enqueues
 * the work as unique work named after the job. The WorkManager is held in a Lazy field and read
 * only when a download starts.
 */
package app.common;

import android.util.Log;

import androidx.work.WorkRequest;
import app.core2.LogLevel;
import app.core2.LoggerHolder;
import kotlin.jvm.internal.Intrinsics;
import app.log.LogHelper;
import kotlin.Lazy;
import app.stdlib.Pair2;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.DownloadWorker;

import java.io.File;
import java.util.Collections;
import java.util.List;

public final class DownloadWorkManager implements DownloadManager {
  public static final String TAG = "SoftDialer." + "DownloadWorkManager";

  public final Hilt_App context;
  public final Lazy workManager$delegate;
  public final Lazy executor$delegate;
  // The names the callers read: the WorkManager and the shared stream of downloading work.
  public final Lazy workManager;
  public final Lazy executor;

  public DownloadWorkManager(Hilt_App context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    workManager$delegate = android.support.v4.media.session.i.v(new DownloadStateProvider(this, 1));
    executor$delegate = android.support.v4.media.session.i.v(new DownloadStateProvider(this, 0));
    workManager = workManager$delegate;
    executor = executor$delegate;
  }

  /** The names the callers use for startDownload. */
  public final void enqueue(String jobName, String relativeUrl, File outputFile) {
    startDownload(jobName, relativeUrl, outputFile);
  }

  public final void download(String jobName, String relativeUrl, File outputFile) {
    startDownload(jobName, relativeUrl, outputFile);
  }

  @Override
  public final void startDownload(String jobName, String relativeUrl, File outputFile) {
    Intrinsics.checkNotNullParameter(jobName, "jobName");
    Intrinsics.checkNotNullParameter(relativeUrl, "relativeUrl");
    Intrinsics.checkNotNullParameter(outputFile, "outputFile");
    LogLevel logLevel = LogLevel.Debug;
    // Each debug line is written only when the global level allows Debug. It then goes to the
    // configured logger, subject to that logger's own minimum level, or to logcat at priority 3
    // (Log.DEBUG) when no logger is set.
    if (LoggerHolder.level.compareTo(logLevel) <= 0) {
      Logger logger = LoggerHolder.logger;
      if (logger != null) {
        if (logger.minLevel.compareTo(logLevel) <= 0) {
          logger.output.log(logLevel, TAG, new StringBuilder("startDownloadRx [").append(jobName).append("]").toString());
        }
      } else {
        // No logger configured: print straight to logcat
        LogHelper.printConcat("startDownloadRx [", jobName, "]", 3, TAG);
      }
    }
    // The absolute path is what the worker receives, so the stored location does not depend on a
    // working directory.
    String absolutePath = outputFile.getAbsolutePath();
    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
    if (LoggerHolder.level.compareTo(logLevel) <= 0) {
      Logger logger = LoggerHolder.logger;
      if (logger != null) {
        if (logger.minLevel.compareTo(logLevel) <= 0) {
          logger.output.log(logLevel, TAG, "start task `" + jobName + "`, relativeUrl=" + relativeUrl + ", path=" + absolutePath);
        }
      } else {
        Log.println(3, TAG, "start task `" + jobName + "`, relativeUrl=" + relativeUrl + ", path=" + absolutePath);
      }
    }
    WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DownloadWorker.class);
    // These keys must be the ones DownloadWorker reads its URL and destination path from.
    Pair2[] pair2Arr = {new Pair2("MyPhoneFileLink", relativeUrl), new Pair2("LocalPath", absolutePath)};
    Data.Builder dataBuilder = new Data.Builder();
    // The loop bound 2 matches the two pairs above; adding a pair means raising it.
    for (int i9 = 0; i9 < 2; i9++) {
      Pair2 pair2 = pair2Arr[i9];
      dataBuilder.put((String)pair2.first, pair2.second);
    }
    Data inputData = dataBuilder.build();
    requestBuilder.setInputData(inputData);
    // The tags are a shared worker tag, a per-job tag and a downloading tag, so the work can be
    // looked up by any of them; jobName "logs", for example, gives "job_name:logs".
    OneTimeWorkRequest.Builder taggedBuilder = (OneTimeWorkRequest.Builder)requestBuilder.addTag("3cx_worker");
    OneTimeWorkRequest.Builder namedBuilder = (OneTimeWorkRequest.Builder)taggedBuilder.addTag("job_name:" + jobName);
    OneTimeWorkRequest.Builder downloadBuilder = (OneTimeWorkRequest.Builder)namedBuilder.addTag("3cx_downloading");
    OneTimeWorkRequest request = (OneTimeWorkRequest)downloadBuilder.build();
    // The cast to WorkManagerImpl below requires the default WorkManager implementation, or it
    // throws ClassCastException.
    WorkManager workManager = (WorkManager)workManager$delegate.getValue();
    List list = Collections.singletonList(request);
    // Enqueue the request under the job name
    new WorkContinuationImpl((WorkManagerImpl)workManager, jobName, ExistingWorkPolicy.KEEP, list).enqueue();
  }
}
