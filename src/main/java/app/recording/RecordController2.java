/*
 * Drives audio recording as reactive streams: values pushed into a PublishSubject feed both a
 * command chain and a replayed latest value, and the recorder's state stream is joined with that
 * latest value to produce progress. recordingState and progressState are subscribed once in the
 * constructor, so both run from construction onward, while pauseState connects only while
 * something subscribes to it. getRecordFile picks a cache path whose extension follows the
 * recorder's format. The recorder passed in must be an AudioRecorderImpl, because both the
 * constructor and getRecordFile cast it.
 */
package app.recording;

import android.content.Context;

import app.notification.VibrationHelper;
import app.util.CommonUtils;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import id.f1_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

import le.Intrinsics;

import kotlin.time.DurationUnit;

public final class RecordController2 implements RecordController {

  public static final String TAG = "3CXPhone.".concat("RecordControllerImpl");

  public final Context context;

  public final AudioRecorder audioRecorder;

  public final SchedulerProvider schedulerProvider;

  public final VibrationHelper vibrator;
  public final Logger log;

  public final long intervalMillis;

  public final ObservableRefCount recordingState;
  public final ObservableRefCount progressState;

  public final ObservableRefCount pauseState;
  /**
   * Shared entry point: every value pushed here reaches both the concatMapSingle chain behind
   * recordingState and the replayed stream that is joined into progressState.
   */
  public final io.reactivex.rxjava3.subjects.PublishSubject subject;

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
    final disposables.CompositeDisposable disposables = new disposables.CompositeDisposable(1);
    this.subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    // replay(1) keeps the last value so that withLatestFrom below can pair it with each recorder
    // state; the ref-count wrapper connects on the first subscriber.
    final ObservableRefCount stream = new ObservableRefCount(new id.q_2(this.subject, 1).replay(1));
    this.intervalMillis = com.bumptech.glide.d_2.O(100, DurationUnit.MILLISECONDS);
    // concatMapSingle handles pushed values one at a time and waits for each mapped Single to
    // finish before starting the next, so commands keep their order.
    final Observable combined = com.bumptech.glide.d_2.T(this.subject).concatMapSingle(new RecorderActionMapper(this, 2));
    final f1_2 wrapper = new f1_2(combined);
    this.recordingState = new ObservableRefCount(wrapper);
    final AudioRecorderImpl impl = (AudioRecorderImpl) audioRecorder;
    final RecorderStateFunctions stateCombiner = RecorderStateFunctions.STATE_COMBINER;
    final Observable stateObservable = impl.stateObservable;
    // withLatestFrom drops recorder states that arrive before the replayed stream has any value;
    // switchMap cancels the previous inner stream whenever a new state arrives.
    final Observable observable = stateObservable.withLatestFrom(stream, stateCombiner).switchMap(new RecorderActionMapper(this, 3));
    final RecorderErrorConsumer errorConsumer = new RecorderErrorConsumer(this, 3);
    final io.reactivex.rxjava3.functions.Consumer callback = bd.f_2.d;
    final io.reactivex.rxjava3.functions.Action errorMode = bd.f_2.c;
    // RecorderErrorConsumer sits in the onNext slot of ObservableDoOnEach, so it runs for every
    // emitted item and not only on errors; replay(1) lets late subscribers see the last progress
    // value.
    final ConnectableObservable combinedPublisher = new ObservableDoOnEach(observable, errorConsumer, callback, errorMode, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).replay(1);
    this.progressState = new ObservableRefCount(combinedPublisher);

    CommonUtils.addDisposable(disposables, this.recordingState.subscribe());
    CommonUtils.addDisposable(disposables, this.progressState.subscribe());

    final Observable mapped = stateObservable.map(RecorderStateFunctions.STATE_MAPPER);
    final x7.e_2 scheduler = bd.f_2.a;
    // Consecutive equal pause values are suppressed, using the key and comparer given here, before
    // replay(1), so subscribers see only changes plus the current value.
    final ConnectableObservable pausePublisher = new ObservableDistinctUntilChanged(mapped, scheduler, bd.f_2.h).replay(1);
    this.pauseState = new ObservableRefCount(pausePublisher);
  }

  @Override
  public final File getRecordFile() {
    String extension;
    // Format ordinal to extension: 0 gives aac, 1 or 2 give amr, 3 gives mp4 and 4 gives ogg; any
    // other ordinal throws NoWhenBranchMatchedException. For example, ordinal 3 yields
    // recorder/record.mp4 under the cache directory, which is the same path on every call.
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
    final File directory = new File(this.context.getCacheDir(), "recorder");
    android.support.v4.media.session.i.m(directory);
    return new File(directory, "record.".concat(extension));
  }
}
