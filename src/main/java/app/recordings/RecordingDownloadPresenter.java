/*
 * Holds the application, the download manager and the schedulers that RecordingJobMapper uses to
 * run and watch a recording download, plus the log tag shared with ProgressLogger.
 */
package app.recordings;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.SchedulerProvider;

import le.Intrinsics;

public final class RecordingDownloadPresenter {

    public static final String TAG = "3CXPhone.".concat("RecordingDownloadPresenter");

    public final Hilt_App context;

    /**
     * RecordingJobMapper casts this to RecordingsDownloadManager, so any other implementation
     * fails there.
     */
    public final DialerActionConsumer downloadManager;

    public final SchedulerProvider schedulers;

    public RecordingDownloadPresenter(Hilt_App context, DialerActionConsumer downloadManager, SchedulerProvider schedulers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.context = context;
        this.downloadManager = downloadManager;
        this.schedulers = schedulers;
    }
}
