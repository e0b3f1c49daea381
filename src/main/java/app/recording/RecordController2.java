package app.recording;

import android.content.Context;

import app.notification.VibrationHelper;
import app.storage.StoragePaths;
import app.util.CommonUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import id.a0_2;
import id.f1_2;
import id.i1_2;
import id.l0_2;
import id.q1_2;
import id.w_2;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

import le.Intrinsics;

import kotlin.time.DurationUnit;

/**
 * Exposes recording, progress and pause state built from the recorder's own state stream. The
 * constructor and getRecordFile both cast the recorder to AudioRecorderImpl, so any other
 * AudioRecorder fails with ClassCastException.
 */
public final class RecordController2 implements RecordController {

  public static final String TAG = "3CXPhone.".concat("RecordControllerImpl");

  public final Context context;

  public final AudioRecorder audioRecorder;

  public final SchedulerProvider schedulerProvider;

  public final VibrationHelper vibrator;
  public final Logger log;

  public final long intervalMillis;

  public final i1_2 recordingState;
  public final i1_2 progressState;

  public final i1_2 pauseState;
  public final vd.f_2 subject;

  public RecordController2(Context context, AudioRecorder audioRecorder, SchedulerProvider schedulerProvider, VibrationHelper vibrator, Logger log) {
    Intrinsics.checkNotNullParameter(audioRecorder, "audioRecorder");
    Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    Intrinsics.checkNotNullParameter(vibrator, "vibrator");
    Intrinsics.checkNotNullParameter(log, "log");
    this.context = context;
    this.audioRecorder = audioRecorder;
    this.schedulerProvider = schedulerProvider;
    this.vibrator = vibrator;
    this.log = log;
    final ad.e_2 disposables = new ad.e_2(1);
    this.subject = new vd.f_2();
    final i1_2 stream = new i1_2(new id.q_2(this.subject, 1).F());
    // Interval of 100 milliseconds, held as a long.
    this.intervalMillis = com.bumptech.glide.d_2.O(100, DurationUnit.MILLISECONDS);
    final hd.i combined = com.bumptech.glide.d_2.T(this.subject).q(new RecorderActionMapper(this, 2));
    final f1_2 wrapper = new f1_2(combined);
    this.recordingState = new i1_2(wrapper);
    final AudioRecorderImpl impl = (AudioRecorderImpl) audioRecorder;
    final RecorderStateFunctions stateCombiner = RecorderStateFunctions.STATE_COMBINER;
    final Observable stateObservable = impl.stateObservable;
    // Recorder state is combined with the subject-derived stream by STATE_COMBINER before
    // RecorderActionMapper variant 3 is applied.
    final Observable observable = stateObservable.R(stream, stateCombiner).M(new RecorderActionMapper(this, 3));
    final RecorderErrorConsumer errorConsumer = new RecorderErrorConsumer(this, 3);
    final ba.e_2 callback = bd.f_2.d;
    final bd.b_2 errorMode = bd.f_2.c;
    final q1_2 combinedPublisher = new a0_2(observable, errorConsumer, callback, errorMode).F();
    this.progressState = new i1_2(combinedPublisher);

    // Both state wrappers are started here and their disposables kept together in one container.
    CommonUtils.addDisposable(disposables, this.recordingState.J());
    CommonUtils.addDisposable(disposables, this.progressState.J());

    // Pause state is derived from the recorder state alone, not from the subject.
    final l0_2 mapped = stateObservable.A(RecorderStateFunctions.STATE_MAPPER);
    final x7.e_2 scheduler = bd.f_2.a;
    final q1_2 pausePublisher = new w_2(mapped, scheduler, bd.f_2.h, 0).F();
    this.pauseState = new i1_2(pausePublisher);
  }

  @Override
  public final File getRecordFile() {
    String extension;
    // The extension follows the format's ordinal: 0 gives aac, 1 and 2 give amr, 3 gives mp4, 4
    // gives ogg. Any other ordinal throws, so reordering or extending the format enum changes or
    // breaks this mapping.
    final int ordinal = ((AudioRecorderImpl) this.audioRecorder).format.ordinal();
    if (ordinal != 0) {
      if (ordinal == 1 || ordinal == 2) {
        extension = "amr";
      } else if (ordinal != 3) {
        if (ordinal != 4) {
          throw new NoWhenBranchMatchedException();
        }
        extension = "ogg";
      } else {
        extension = "mp4";
      }
    } else {
      extension = "aac";
    }
    final String defaultPath = StoragePaths.DEFAULT_PATH;
    // The file always sits at cacheDir/recorder/record.<ext>, for example record.mp4 for ordinal
    // 3. A new recording in the same format reuses the previous path.
    final File directory = new File(this.context.getCacheDir(), "recorder");
    android.support.v4.media.session.i.m(directory);
    return new File(directory, "record.".concat(extension));
  }
}
