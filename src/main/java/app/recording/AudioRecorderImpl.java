/*
 * Wraps an Android MediaRecorder behind a recording state held in a BehaviorSubject that starts at
 * None. stopRecording stops and releases the active recorder, clears the field and pushes None
 * back. RecorderErrorConsumer kind 4 creates, configures and starts the recorder: it reads format,
 * context, featureRegistry, log and stateRelay, then assigns recorder and pushes Recording.
 * Observers use stateObservable, which filters the relay through a distinct-until-changed operator
 * and delivers on the Android main thread.
 */
package app.recording;

import android.content.Context;
import android.media.MediaRecorder;
import bg.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.core2.LogLevel;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import le.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class AudioRecorderImpl implements AudioRecorder {
    /**
     * Log tag shared by this class and its two MediaRecorder listeners.
     */
    public static final String TAG = "VoipApp.".concat("AudioRecorderImpl");
    public final Context context;
    public final FeatureRegistry featureRegistry;
    public final AudioFormat format;
    public final Logger log;
    /**
     * Set only by RecorderErrorConsumer kind 4, after prepare() and start() both succeed. It goes
     * back to null in stopRecording.
     */
    public MediaRecorder recorder;
    public final BehaviorSubject stateRelay;
    public final Observable stateObservable;

    public AudioRecorderImpl(Context context, Logger logger, FeatureRegistry featureRegistry, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.context = context;
        this.log = logger;
        this.featureRegistry = featureRegistry;
        // Seeded with None so a state check made before any start reads None instead of an empty
        // subject.
        this.stateRelay = BehaviorSubject.createDefault(RecordingState.None);
        x7.e_2 selector = bd.f_2.a;
        // The relay passes through a distinct-until-changed operator built with the given selector
        // and comparer, and its output is moved to the main thread.
        this.stateObservable = new ObservableDistinctUntilChanged(this.stateRelay, selector, bd.f_2.h).observeOn(AndroidSchedulers.mainThread());
        // The format is fixed here: OGG_OPUS when the registry reports Opus/Ogg support, otherwise
        // MP4_ACC. The start path checks the same flag again before using OGG_OPUS.
        this.format = featureRegistry.isFeatureSupported(FeatureFlag.MediaRecorderOpusOggFormat) ? AudioFormat.OGG_OPUS : AudioFormat.MP4_ACC;
    }

    /**
     * Returns false only when MediaRecorder.stop() throws. It returns true when there is no
     * recorder or when the state is already None.
     */
    public final boolean stopRecording() {
        MediaRecorder mediaRecorder = this.recorder;
        boolean stopped = true;
        if (mediaRecorder != null) {
            BehaviorSubject relay = this.stateRelay;
            // When the state is already None, the recorder is neither stopped nor released.
            if (relay.getValue() == RecordingState.None) {
                return true;
            }
            LogLevel logLevel = LogLevel.Verbose;
            Logger logger = this.log;
            // Logs only when the logger threshold is at or below Verbose.
            if (logger.level.compareTo(logLevel) <= 0) {
                logger.sink.log(logLevel, TAG, "stop");
            }
            try {
                // stop() throws a RuntimeException when nothing valid was recorded, for example a
                // stop right after start. That case is logged and reported as false instead of
                // propagating.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                LogLevel warning = LogLevel.Warning;
                if (logger.level.compareTo(warning) <= 0) {
                    logger.sink.log(warning, TAG, ExceptionFormatter.format(e, "the record hasn't been started", false));
                }
                stopped = false;
            }
            // Release and clearing run whether or not stop succeeded. A failed stop therefore
            // still frees the recorder and lets the next start create a new one.
            mediaRecorder.release();
            this.recorder = null;
            // Emitting None reopens the start path, which only creates a recorder while the state
            // is None.
            relay.onNext(RecordingState.None);
        }
        return stopped;
    }
}
