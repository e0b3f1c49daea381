/*
 * An RxJava Function whose behaviour is chosen by kind, serving RecordController2's pipelines.
 * Kind 0 turns a recorded File into a content Uri through FileProvider. Kind 1 builds a step that
 * deletes the record file on the io scheduler. Kind 2 maps a (previous, current) RecorderAction
 * pair to the work for that action, with optional vibration, and emits the action once the work
 * completes. Any other kind maps a (RecordingState, action) pair to a stream of elapsed-time
 * values. No kind keeps state of its own; each reads the controller's context, schedulers, logger,
 * vibrator and recorder.
 */
package app.recording;

import android.content.Context;
import android.os.Vibrator;
import androidx.core.content.FileProvider;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;
import app.core2.LogLevel;
import app.notification.DelayedAction;
import app.notification.VibrationHelper;
import io.reactivex.rxjava3.core.Observable;
import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import blf2.ShadowHost;
import kotlin.NoWhenBranchMatchedException;
import le.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

public final class RecorderActionMapper implements Function {
    /**
     * Selects the branch in apply: 0, 1, 2, or the default for any other value.
     */
    public final int kind;
    public final RecordController2 controller;

    public RecorderActionMapper(RecordController2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        RecordController2 recordController = this.controller;
        switch (this.kind) {
            case 0: {
                File file = (File) obj;
                Context context = recordController.context;
                // The app's package name is used as the provider authority. getUriForFile throws
                // IllegalArgumentException when no configured provider path covers the file.
                return FileProvider.getUriForFile(context, context.getPackageName(), file);
            }
            case 1: {
                ((Boolean) obj).booleanValue();
                String str = RecordController2.TAG;
                recordController.getClass();
                recordController.schedulerProvider.getClass();
                // RecordingCleanupRunnable kind 0 deletes the record file. It is subscribed on the
                // io scheduler and its completion is delivered on the main thread.
                return new ed.m_2(new ed.f_2(3, new RecordingCleanupRunnable(recordController, 0)).subscribeOn(SchedulerProvider.io()), AndroidSchedulers.mainThread(), 0);
            }
            case 2: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                RecorderAction previousAction = (RecorderAction) pair.getFirst();
                RecorderAction action = (RecorderAction) pair.getSecond();
                Logger logger = recordController.log;
                LogLevel logLevel = LogLevel.Verbose;
                if (logger.level.compareTo(logLevel) <= 0) {
                    logger.sink.log(logLevel, RecordController2.TAG, "action=" + action);
                }
                // A null action matches no branch and fails the stream.
                if (action == null) {
                    throw new NoWhenBranchMatchedException();
                }
                int ordinal = action.ordinal();
                // Feedback starts as this preset completable. It is replaced only when a vibration
                // actually gets scheduled below.
                io.reactivex.rxjava3.core.Completable feedback = ed.j.b;
                // Vibrate on Start, and on the action with ordinal 1 when it directly follows Start
                if (ordinal == 0 || (ordinal == 1 && previousAction == RecorderAction.Start)) {
                    VibrationHelper vibrationHelper = recordController.vibrator;
                    Vibrator vibrator = vibrationHelper.vibrator;
                    ed.h_2 delayedVibration;
                    // Without a device vibrator nothing is scheduled, and the preset feedback
                    // stays in place.
                    if (vibrator != null) {
                        long delay = recordController.intervalMillis;
                        ed.f_2 vibrate = new ed.f_2(3, new DelayedAction(delay, vibrator));
                        // totalMillis is derived from intervalMillis and VIBRATION_DURATION. It is
                        // passed with MILLISECONDS and the main-thread scheduler alongside the
                        // DelayedAction built from the same interval.
                        long totalMillis = ve.a_2.e(ve.a_2.i(delay, VibrationHelper.VIBRATION_DURATION));
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        vibrationHelper.schedulerProvider.getClass();
                        io.reactivex.rxjava3.core.Scheduler mainThread = AndroidSchedulers.mainThread();
                        Objects.requireNonNull(unit, "unit is null");
                        delayedVibration = new ed.h_2(vibrate, totalMillis, unit, mainThread, 0);
                    } else {
                        delayedVibration = null;
                    }
                    if (delayedVibration != null) {
                        feedback = delayedVibration;
                    }
                }
                SchedulerProvider schedulerProvider = recordController.schedulerProvider;
                io.reactivex.rxjava3.core.Completable singleChain;
                // Ordinal 0 starts a recording, 1 and 2 only stop, 3 stops and then deletes the
                // file, and any other ordinal fails.
                switch (ordinal) {
                    case 0: {
                        // RecordingFileCallable kind 0 recreates an empty record file on io. The
                        // file is handed to RecorderErrorConsumer kind 4, which starts the
                        // MediaRecorder, and start errors are logged by consumer kind 0.
                        io.reactivex.rxjava3.core.Single createFile = new id.y0_2(4, new RecordingFileCallable(recordController, 0));
                        schedulerProvider.getClass();
                        io.reactivex.rxjava3.core.Single file = createFile.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.single());
                        jd.d_2 started = new jd.d_2(file, new RecorderErrorConsumer(recordController, 4), 3);
                        ed.m_2 startedOnMain = new ed.m_2(new ed.f_2(5, started), AndroidSchedulers.mainThread(), 0);
                        singleChain = new ed.b_2(feedback, 0, startedOnMain).doOnError(new RecorderErrorConsumer(recordController, 0));
                        break;
                    }
                    case 1:
                    case 2: {
                        io.reactivex.rxjava3.core.Single stop = new id.y0_2(4, new RecordingFileCallable(recordController, 1));
                        schedulerProvider.getClass();
                        // stopRecording runs on the single scheduler, and its boolean result is
                        // observed on the main thread. Failures are logged as stop failed by
                        // consumer kind 1.
                        io.reactivex.rxjava3.core.Single stopped = stop.subscribeOn(SchedulerProvider.single()).observeOn(AndroidSchedulers.mainThread());
                        singleChain = new ed.b_2(stopped, 5, new ed.x_2(recordController, 28, feedback)).doOnError(new RecorderErrorConsumer(recordController, 1));
                        break;
                    }
                    case 3: {
                        io.reactivex.rxjava3.core.Single stop = new id.y0_2(4, new RecordingFileCallable(recordController, 1));
                        schedulerProvider.getClass();
                        io.reactivex.rxjava3.core.Single stopped = stop.subscribeOn(SchedulerProvider.single()).observeOn(AndroidSchedulers.mainThread());
                        // After the stop, kind 1 of this mapper deletes the record file. Any error
                        // along this chain is logged as delete failed.
                        singleChain = new ed.b_2(stopped, 5, new RecorderActionMapper(recordController, 1)).doOnError(new RecorderErrorConsumer(recordController, 2));
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Whichever branch ran, the Single emits the current action once that work
                // completes, so downstream sees only actions that were carried out.
                return new ed.f_2(7, singleChain).toSingleDefault(action);
            }
            default: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                RecordingState recordingState = (RecordingState) pair.getFirst();
                RecorderAction action = (RecorderAction) pair.getSecond();
                // State ordinal 1 ticks every second from zero on the main thread. Ordinal 0 emits
                // one zero-valued item after Delete and otherwise returns a preset observable. Any
                // other ordinal fails.
                int ordinal = recordingState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    recordController.getClass();
                    // A new counter is created each time this branch runs, so nothing is carried
                    // over from an earlier recording.
                    kotlin.jvm.internal.Ref.IntRef elapsed = new kotlin.jvm.internal.Ref.IntRef();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    recordController.schedulerProvider.getClass();
                    return Observable.interval(0L, 1L, timeUnit, AndroidSchedulers.mainThread()).map(new ShadowHost(17, elapsed));
                }
                return action == RecorderAction.Delete ? Observable.just(new ve.a_2(0L)) : id.z0_2.a;
            }
        }
    }
}
