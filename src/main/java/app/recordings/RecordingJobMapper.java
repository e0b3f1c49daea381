/*
 * Builds the download flow for one recording, with the variant choosing the step. The default step
 * takes a (file, already-downloaded) pair: a downloaded file yields progress 100 at once;
 * otherwise the named job's state is read, variant 0 starts a download unless one is already
 * running, and variant 1 watches job states and emits progress. Every progress number is paired
 * with the file through FileMapper variant 0. Because ProgressLogger and FileMapper both cast to
 * Number, the progress stream must emit numbers.
 */
package app.recordings;

import android.util.Log;

import app.calls.ConvertFunction;

import app.common.DownloadWorkManager;
import app.common.JobStateLogger;
import app.common.JobStateProvider;
import androidx.work.WorkInfo;
import app.common.StateMapper;

import app.core2.AppLog;
import app.core2.LogLevel;

import blf2.ShadowHost;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerCallMapper;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import id.h0_2;
import id.l0_2;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.Objects;
import java.util.Optional;

import le.Intrinsics;

public final class RecordingJobMapper implements io.reactivex.rxjava3.functions.Function {
    public final int variant;
    public final RecordingDownloadPresenter presenter;
    public final int recordingId;

    public RecordingJobMapper(RecordingDownloadPresenter recordingDownloadPresenter, int recordingId, int variant) {
        this.variant = variant;
        this.presenter = recordingDownloadPresenter;
        this.recordingId = recordingId;
    }

    @Override
    public final Object apply(Object obj) {
        final int variant = this.variant;
        final int recordingId = this.recordingId;
        final RecordingDownloadPresenter presenter = this.presenter;
        switch (variant) {
            case 0: {
                final Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "jobState");
                final Logger logger = AppLog.logger;
                final LogLevel debug = LogLevel.Debug;
                final String tag = RecordingDownloadPresenter.TAG;
                final int compareTo = AppLog.level.compareTo(debug);
                WorkInfo.State status = null;
                // The job state is logged at debug level only when both the global level and the
                // logger's own level allow it.
                if (compareTo <= 0) {
                    final Logger logger2 = AppLog.logger;
                    if (logger2 != null) {
                        if (logger2.level.compareTo(debug) <= 0) {
                            final StringBuilder sb = new StringBuilder("current job state - ");
                            sb.append(optional.isPresent() ? optional.get() : null);
                            logger2.compositeSink.write(debug, tag, sb.toString());
                        }
                    }
                    else {
                        Log.println(3, tag, "current job state - " + String.valueOf(optional.isPresent() ? optional.get() : null));
                    }
                }
                // An empty Optional leaves status null, so a missing job, like any status other
                // than RUNNING, leads to a new download task.
                final ProgressInfo progressInfo = (ProgressInfo) (optional.isPresent() ? optional.get() : null);
                if (progressInfo != null) {
                    status = progressInfo.status;
                }
                // A running job is not restarted; the empty Optional goes on to the watch step
                // instead.
                if (status == WorkInfo.State.RUNNING) {
                    return io.reactivex.rxjava3.core.Single.just(Optional.empty());
                }
                final RecordingsDownloadManager downloadManager = (RecordingsDownloadManager) presenter.downloadManager;
                Objects.requireNonNull(downloadManager);

                // A DeferredTask for this recording is wrapped by ed.f_2; when that completes,
                // toSingleDefault emits the earlier job state mapped by ConvertFunction(4).
                final DeferredTask task = new DeferredTask(downloadManager, recordingId);

                return new ed.f_2(1, task)
                        .toSingleDefault(optional.map(new ConvertFunction(4)));
            }
            case 1: {
                final Optional optional = (Optional) obj;
                final RecordingsDownloadManager downloadManager = (RecordingsDownloadManager) presenter.downloadManager;

                // Watches every job state from the download executor and logs each through
                // JobStateLogger before mapping; the Optional from variant 0 and this recording id
                // are handed to the filter.
                final Observable states = ((Observable) ((DownloadWorkManager) downloadManager.downloads).executor.getValue()).map(StateMapper.MAP_ALL);
                final JobStateLogger jobStateLogger = JobStateLogger.INSTANCE;
                final io.reactivex.rxjava3.functions.Consumer onError = bd.f_2.d;
                final io.reactivex.rxjava3.functions.Action onComplete = bd.f_2.c;
                final Observable progress = com.bumptech.glide.d_2.T(
                                new ObservableDoOnEach(states, jobStateLogger, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                                        .map(new JobMapper(downloadManager, 1)))
                        .map(RecordingFunctions.MERGE_LISTS)
                        .filter(new com.google.android.material.bottomsheet.c_2(recordingId, optional, 10))
                        .map(new DialerCallMapper(recordingId, 8));
                final RecordingFunctions resultFilter = RecordingFunctions.RESULT_SUCCEEDED_OR_FAILED;
                final Observable untilDone = new h0_2(progress, resultFilter, 1).map(new ShadowHost(18, presenter));
                final ProgressLogger progressLogger = ProgressLogger.instance;
                // ProgressLogger logs each emitted value as a percentage, which casts the value to
                // Number.
                return new ObservableDoOnEach(untilDone, progressLogger, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
            }
            default: {
                final kotlin.Pair pair = (kotlin.Pair) obj;
                // The pair's second value is a Boolean, and true means the file counts as already
                // downloaded; a null or non-Boolean value throws here.
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                final File file = (File) pair.getFirst();
                final boolean value = ((Boolean) pair.getSecond()).booleanValue();
                Observable observable;
                if (value) {
                    final Logger logger3 = AppLog.logger;
                    final LogLevel debug2 = LogLevel.Debug;
                    final String tag2 = RecordingDownloadPresenter.TAG;
                    if (AppLog.level.compareTo(debug2) <= 0) {
                        final Logger logger4 = AppLog.logger;
                        if (logger4 != null) {
                            if (logger4.level.compareTo(debug2) <= 0) {
                                logger4.compositeSink.write(debug2, tag2, "the file was already downloaded");
                            }
                        }
                        else {
                            Log.println(3, tag2, "the file was already downloaded");
                        }
                    }
                    // A single 100 stands for a complete download, so the caller gets exactly one
                    // (file, 100) pair.
                    observable = Observable.just(100);
                }
                else {
                    final RecordingsDownloadManager downloadManager = (RecordingsDownloadManager) presenter.downloadManager;
                    Objects.requireNonNull(downloadManager);
                    // The job name is per recording, e.g. download_rec-42 for id 42, so state
                    // lookups use one name per recording.
                    final String key = "download_rec-" + recordingId;
                    final DownloadWorkManager downloadWorkManager = (DownloadWorkManager) downloadManager.downloads;
                    Objects.requireNonNull(downloadWorkManager);
                    Intrinsics.checkNotNullParameter(key, "jobName");
                    final io.reactivex.rxjava3.core.Single jobStates = new y0_2(2, new JobStateProvider(downloadWorkManager, key, 1))
                            .map(new JobMapper(downloadManager, 0));
                    // Variant 0 decides whether to start a job, then variant 1 turns the resulting
                    // Optional into a progress stream, so watching begins only after that
                    // decision.
                    observable = jobStates.flatMap(new RecordingJobMapper(presenter, recordingId, 0))
                            .flatMapObservable(new RecordingJobMapper(presenter, recordingId, 1));
                }
                // Each progress number becomes Pair(file, progress); for example, 40 gives (file,
                // 40).
                return observable.map(new FileMapper(file, 0));
            }
        }
    }
}
