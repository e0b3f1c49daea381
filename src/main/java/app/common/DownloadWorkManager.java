package app.common;

import android.util.Log;

import app.builders.RequestBuilderBase;
import app.core2.LogLevel;
import app.core2.LoggerHolder;
import kotlin.jvm.internal.Intrinsics;
import app.log.LogHelper;
import app.stdlib.LazyValue;
import app.stdlib.Pair2;
import app.work.InputData;
import app.work.SingleRunRequest;
import app.work.SingleRunRequestBuilder;
import app.work.WorkScheduler;
import app.workimpl.WorkChain;
import app.workimpl.WorkSchedulerImpl;
import app.workspec.JobSpec;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.DownloadWorker;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Schedules a file download as one-off background work, enqueued as a named chain keyed by
 * jobName.
 */
public final class DownloadWorkManager implements DownloadManager {
  public static final String TAG = "SoftDialer." + "DownloadWorkManager";

  public final Hilt_App context;
  public final LazyValue workManager$delegate;
  public final LazyValue executor$delegate;

  public DownloadWorkManager(Hilt_App context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    // Both delegates are resolved lazily on first getValue(), not while the constructor runs.
    workManager$delegate = android.support.v4.media.session.i.v(new DownloadStateProvider(this, 1));
    executor$delegate = android.support.v4.media.session.i.v(new DownloadStateProvider(this, 0));
  }

  public final void startDownload(String jobName, String relativeUrl, File outputFile) {
    Intrinsics.checkNotNullParameter(jobName, "jobName");
    Intrinsics.checkNotNullParameter(relativeUrl, "relativeUrl");
    Intrinsics.checkNotNullParameter(outputFile, "outputFile");
    LogLevel logLevel = LogLevel.Debug;
    // Two gates: the global level first, then the logger's own minimum. With no logger set, output
    // goes to logcat at priority 3 (Log.DEBUG).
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
    // The absolute path is what the worker receives, so it does not depend on any current
    // directory.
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
    RequestBuilderBase requestBuilder = new SingleRunRequestBuilder(DownloadWorker.class);
    Pair2[] pair2Arr = {new Pair2("MyPhoneFileLink", relativeUrl), new Pair2("LocalPath", absolutePath)};
    com.bumptech.glide.g_2 dataBuilder = new com.bumptech.glide.g_2(2);
    for (int i9 = 0; i9 < 2; i9++) {
      Pair2 pair2 = pair2Arr[i9];
      // The value is passed before the key here: Pair2 holds key in first and value in second.
      dataBuilder.b(pair2.second, (String)pair2.first);
    }
    InputData inputData = dataBuilder.a();
    ((JobSpec)requestBuilder.spec).input = inputData;
    // Three tags are added. For example, jobName "foo" yields the tag "job_name:foo", between the
    // shared worker tag and the download marker.
    SingleRunRequestBuilder taggedBuilder = (SingleRunRequestBuilder)requestBuilder.addTag("3cx_worker");
    SingleRunRequestBuilder namedBuilder = (SingleRunRequestBuilder)taggedBuilder.addTag("job_name:" + jobName);
    SingleRunRequestBuilder downloadBuilder = (SingleRunRequestBuilder)namedBuilder.addTag("3cx_downloading");
    SingleRunRequest request = (SingleRunRequest)downloadBuilder.build();
    WorkScheduler workManager = (WorkScheduler)workManager$delegate.getValue();
    List list = Collections.singletonList(request);
    // Enqueue the request under the job name
    new WorkChain((WorkSchedulerImpl)workManager, jobName, 1, list).enqueue();
  }
}
