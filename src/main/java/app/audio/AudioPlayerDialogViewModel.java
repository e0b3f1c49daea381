/*
 * View model for the audio player dialog that forwards the AudioPlayerController calls
 * (observeState, play, release) unchanged to an injected AudioPlayerControllerImpl, and releases
 * it when the view model is cleared. It also cancels a queued recording download by going through
 * the lazily obtained RecordingDownloadPresenter to its download manager's WorkManager.
 */
package app.audio;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.common.DownloadWorkManager;
import dagger.Lazy;
import app.recordings.RecordingDownloadPresenter;
import app.recordings.RecordingsDownloadManager;
import androidx.work.WorkManager;

import com.telvafen.audio.AudioPlayerController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.util.DownloadableItemType;

import io.reactivex.rxjava3.core.Observable;

public final class AudioPlayerDialogViewModel
extends ViewModel
implements AudioPlayerController {

    public static final String TAG = "SipClient." + "AudioPlayerDialogViewModel";

    /**
     * Held as a dagger Lazy, so the presenter is only created when cancelDownload first calls
     * get().
     */
    public final Lazy recordingPresenter;
    public final Logger log;

    public AudioPlayerDialogViewModel(
        Lazy recordingPresenter,
        Logger log,
        AudioPlayerControllerImpl playerDelegate
    ) {
        super();
        this.recordingPresenter = recordingPresenter;
        this.log = log;
        this.playerDelegate = playerDelegate;
    }

    public final AudioPlayerControllerImpl playerDelegate;

    @Override
    public Observable observeState(KeypadViewModel tag) {
        return this.playerDelegate.observeState(tag);
    }

    @Override
    public void play(Uri uri, KeypadViewModel tag, long position) {
        this.playerDelegate.play(uri, tag, position);
    }

    @Override
    public void release() {
        this.playerDelegate.release();
    }

    @Override
    public final void onCleared() {
        LogLevel level = LogLevel.Debug;
        String message = "onCleared";
        Logger logger = this.log;
        // Logs only when the logger's threshold is at or below Debug.
        if (logger.level.compareTo(level) <= 0) {
            logger.compositeSink.log(level, TAG, message);
        }
        // Releasing here ties the player's lifetime to this view model's scope.
        this.release();
    }

    public final void cancelDownload(DownloadableItemType it, int id) {
        // Only recordings can be cancelled; any other type throws before anything is logged or
        // cancelled.
        if (it != DownloadableItemType.Recording) {
            throw new IllegalArgumentException("don't know how to cancel downloading of items of type " + it);
        }
        RecordingsDownloadManager downloadManager = (RecordingsDownloadManager) ((RecordingDownloadPresenter) recordingPresenter
                .get())
                    .downloadManager;
        // This is the unique-work name that the cancel targets; for example, id 42 gives
        // "download_rec-42".
        String jobName = "download_rec-" + id;
        DownloadWorkManager downloads = (DownloadWorkManager) downloadManager.downloads;
        LogLevel level = LogLevel.Info;
        // Logging passes two gates: first the global AppLog.minLevel, then the logger's own level.
        // When no logger is set, it falls back to android.util.Log at priority 4 (INFO).
        if (AppLog.minLevel.compareTo(level) <= 0) {
            Logger logger = AppLog.logger;
            String tag = DownloadWorkManager.TAG;
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    logger.compositeSink.log(level, tag, "cancelling " + jobName);
                }
            } else {
                Log.println(4, tag, "cancelling " + jobName);
            }
        }
        // Cancels the work registered under the job name on the scheduler's task thread.
        WorkManager workScheduler = (WorkManager) downloads.workManager.getValue();
        workScheduler.cancelUniqueWork(jobName);
    }
}
