/*
 * An RxJava Consumer for RecordController2 whose kind selects one of six reactions. Kinds 0 to 2
 * log start, stop and delete failures at Error level, and kind 3 logs a recorded duration at
 * Verbose. Kind 4 receives the prepared record file and starts a MediaRecorder on the controller's
 * AudioRecorderImpl. Any other kind takes a Disposable and pushes Stop into the controller's
 * subject. Kind 4 fills recorder and moves the state to Recording, which
 * AudioRecorderImpl.stopRecording later undoes.
 */
package app.recording;

import android.media.MediaRecorder;
import bg.ExceptionFormatter;
import com.telvafen.sipphone.Logger;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.core2.LogLevel;
import app.tasks.RecorderFactory;
import java.io.File;
import kotlin.NoWhenBranchMatchedException;
import le.Intrinsics;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Consumer;

public final class RecorderErrorConsumer implements Consumer {
    public final int kind;
    public final RecordController2 controller;

    public RecorderErrorConsumer(RecordController2 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        // accept declares no checked exceptions, so any Throwable, such as an IOException from
        // prepare(), leaves through sneakyThrow unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "it");
                    Logger logger = this.controller.log;
                    LogLevel logLevel = LogLevel.Error;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.sink.log(logLevel, RecordController2.TAG, ExceptionFormatter.format(th, "start failed", true));
                    }
                    return;
                }
                case 1: {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "it");
                    Logger logger = this.controller.log;
                    LogLevel logLevel = LogLevel.Error;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.sink.log(logLevel, RecordController2.TAG, ExceptionFormatter.format(th, "stop failed", true));
                    }
                    return;
                }
                case 2: {
                    Throwable th = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th, "it");
                    Logger logger = this.controller.log;
                    LogLevel logLevel = LogLevel.Error;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.sink.log(logLevel, RecordController2.TAG, ExceptionFormatter.format(th, "delete failed", true));
                    }
                    return;
                }
                case 3: {
                    long rawDuration = ((ve.a_2) obj).a;
                    Logger logger = this.controller.log;
                    LogLevel logLevel = LogLevel.Verbose;
                    if (logger.level.compareTo(logLevel) <= 0) {
                        logger.sink.log(logLevel, RecordController2.TAG, "record time - ".concat(ve.a_2.l(rawDuration)));
                    }
                    return;
                }
                case 4: {
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "it");
                    AudioRecorderImpl audioRecorder = (AudioRecorderImpl) this.controller.audioRecorder;
                    audioRecorder.getClass();
                    BehaviorSubject stateRelay = audioRecorder.stateRelay;
                    // Starting is skipped unless the state is None, so a second start while
                    // recording keeps the current recorder.
                    if (stateRelay.getValue() == RecordingState.None) {
                        LogLevel logLevel = LogLevel.Verbose;
                        Logger logger = audioRecorder.log;
                        if (logger.level.compareTo(logLevel) <= 0) {
                            logger.sink.log(logLevel, AudioRecorderImpl.TAG, "start");
                        }
                        FeatureRegistry featureRegistry = audioRecorder.featureRegistry;
                        // Output format and audio encoder for the chosen audio format
                        Pair formatAndEncoder;
                        // The final case throws, naming OGG_OPUS, when the registry does not
                        // report Opus/Ogg support. It is the only case that checks a feature flag.
                        switch (audioRecorder.format.ordinal()) {
                            case 0:
                                formatAndEncoder = new Pair(6, 3);
                                break;
                            case 1:
                                formatAndEncoder = new Pair(4, 2);
                                break;
                            case 2:
                                formatAndEncoder = new Pair(3, 1);
                                break;
                            case 3:
                                formatAndEncoder = new Pair(2, 3);
                                break;
                            case 4:
                                if (!featureRegistry.isFeatureSupported(FeatureFlag.MediaRecorderOpusOggFormat)) {
                                    throw new IllegalArgumentException("format `" + AudioFormat.OGG_OPUS + "` is not supported on Android 9 and below");
                                }
                                formatAndEncoder = new Pair(11, 7);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        int outputFormat = ((Number) formatAndEncoder.getFirst()).intValue();
                        int audioEncoder = ((Number) formatAndEncoder.getSecond()).intValue();
                        MediaRecorder recorder;
                        // With MediaRecorderContext supported, the recorder comes from
                        // RecorderFactory using the stored context. Otherwise the no-argument
                        // constructor is used.
                        if (featureRegistry.isFeatureSupported(FeatureFlag.MediaRecorderContext)) {
                            recorder = RecorderFactory.create(audioRecorder.context);
                        } else {
                            recorder = new MediaRecorder();
                        }
                        try {
                            // Setup follows MediaRecorder's required order: source before output
                            // format, output format before encoder, and all setters before
                            // prepare() and start(). The recorder is mono at 16000 bits per
                            // second.
                            recorder.setAudioChannels(1);
                            recorder.setAudioSource(1);
                            recorder.setOutputFormat(outputFormat);
                            recorder.setAudioEncoder(audioEncoder);
                            recorder.setAudioEncodingBitRate(16000);
                            recorder.setOutputFile(file);
                            // Both listeners call stopRecording, so any recorder error or info
                            // event, including a size or duration limit, ends the recording.
                            recorder.setOnErrorListener(new RecorderErrorListener(audioRecorder));
                            recorder.setOnInfoListener(new RecorderInfoListener(audioRecorder));
                            recorder.prepare();
                            recorder.start();
                        } catch (Throwable setupFailure) {
                            recorder.release();
                            throw setupFailure;
                        }
                        // Stored only after start() succeeds, so stopRecording only ever stops a
                        // recorder that actually started.
                        audioRecorder.recorder = recorder;
                        stateRelay.onNext(RecordingState.Recording);
                    }
                    return;
                }
                default:
                    // Receiving a Disposable only pushes a Stop action into the controller's
                    // action subject.
                    Intrinsics.checkNotNullParameter((io.reactivex.rxjava3.disposables.Disposable) obj, "it");
                    this.controller.subject.onNext(RecorderAction.Stop);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at run time, so the original Throwable is thrown
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
