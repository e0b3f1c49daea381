/*
 * Maps values inside ChatMediaViewModel's Rx chains, choosing the behaviour by kind. The view
 * model's command stream uses kind 2, which logs each RecordCommand and turns it into a Single of
 * the next RecorderState, starting or stopping the record controller and audio player as a side
 * effect. Its ordinal-1 branch builds a kind-1 handler over the first recording state. The view
 * model's mode stream uses kind 0.
 */
package media;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.DialerCallbacks;

import core.DeepLinkTextProcessor;
import app.core2.LogLevel;

import app.recording.RecorderAction;
import app.recording.RecordController;
import app.recording.RecordController2;

import app.dispatch2.y_2;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import id.z0_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import dispatch.DispatchRunnable;

/**
 * Kind 0 maps a recorder state to a progress stream, kind 1 maps a position to a Playback, and any
 * other kind handles a RecordCommand action.
 */
public final class ActionHandler implements Function {
  /**
   * Set once by the constructor and read on every apply call. The view model builds instances with
   * kinds 0 and 2, and apply itself builds kind 1.
   */
  public final int kind;
  public final ChatMediaViewModel viewModel;

  public ActionHandler(ChatMediaViewModel chatMediaViewModel, int i) {
    this.kind = i;
    this.viewModel = chatMediaViewModel;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        RecorderState recorderState = (RecorderState) obj;
        Intrinsics.checkNotNullParameter(recorderState, "mode");
        // Only RecorderRecording gets the controller's progress; every other state maps to z0_2.a.
        if (recorderState.equals(RecorderRecording.INSTANCE)) {
          return ((RecordController2) this.viewModel.recordController).progressState;
        }
        return z0_2.a;
      case 1:
        // Takes the long field a of the incoming ve.a_2 value as the position that the Playback
        // will carry.
        long position = ((ve.a_2) obj).a;
        ChatMediaViewModel model = this.viewModel;
        RecordController2 recordController2 = (RecordController2) model.recordController;
        recordController2.getClass();
        // Builds a completable from the record controller, then runs the view model's recording
        // source together with it.
        DeepLinkTextProcessor deepLinkTextProcessor = new DeepLinkTextProcessor(6, recordController2);
        ed.f_2 stopCompletable = new ed.f_2(1, deepLinkTextProcessor);
        gd.k_2 recording = model.recordingSource();
        ed.p_2 recordingAfterStop = new ed.p_2(recording, 1, stopCompletable);
        // The int constructor leaves startPosition at 0, so it is set explicitly here. Every
        // Playback emitted by this chain carries the position taken above.
        PlaybackFactory playbackFactory = new PlaybackFactory(0);
        playbackFactory.startPosition = position;
        // If the chain yields no Playback, the result falls back to RecorderIdle, so the caller
        // still gets a state.
        return new gd.k_2(recordingAfterStop, playbackFactory, 1).defaultIfEmpty(RecorderIdle.INSTANCE);
      default:
        RecordCommand callState2 = (RecordCommand) obj;
        Intrinsics.checkNotNullParameter(callState2, "action");
        ChatMediaViewModel owner = this.viewModel;
        Logger logger = owner.log;
        String tag = ChatMediaViewModel.TAG;
        LogLevel logLevel = LogLevel.Debug;
        // The message string is only built when the logger's level is Debug or lower.
        if (logger.level.compareTo(logLevel) <= 0) {
          String message = "rec action " + callState2;
          logger.compositeSink.log(logLevel, tag, message);
        }
        // Branches on RecordCommand ordinal: 0 starts recording, 1 plays the current recording, 2
        // stops the player, 3 stops recording and the player. Reordering the enum constants
        // changes these branches; any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = callState2.ordinal();
        RecordController recordController = owner.recordController;
        io.reactivex.rxjava3.core.Single single;
        // Start is pushed to the controller's subject and RecorderRecording is returned at once,
        // without waiting for the recorder to react.
        if (ordinal == 0) {
          RecordController2 recordController22 = (RecordController2) recordController;
          recordController22.getClass();
          RecorderAction recorderAction = RecorderAction.Start;
          recordController22.subject.onNext(recorderAction);
          single = io.reactivex.rxjava3.core.Single.just(RecorderRecording.INSTANCE);
        } else {
          if (ordinal != 1) {
            RecorderIdle viewTargetBase = RecorderIdle.INSTANCE;
            PlayerStopper playerStopper = PlayerStopper.INSTANCE;
            DialerActionConsumer dialerActionConsumer = owner.actionConsumer;
            if (ordinal == 2) {
              // Takes only the first state the audio player reports for this consumer. With no
              // default value, the Single fails if that stream completes empty.
              Observable stateObservable = owner.getAudioPlayer().observeState(dialerActionConsumer);
              stateObservable.getClass();
              ObservableElementAtSingle firstState = new ObservableElementAtSingle(stateObservable, 0L, null);
              // PlayerStopper handles that first state, stopping and closing the item it holds, if
              // any.
              jd.d_2 stopPlayer = new jd.d_2(firstState, playerStopper, 3);
              ed.f_2 stopPlayerCompletable = new ed.f_2(5, stopPlayer);
              // Once stopping completes, DispatchRunnable runs with the view model before the
              // Single emits RecorderIdle.
              single = stopPlayerCompletable.doOnComplete(new DispatchRunnable(11, owner)).toSingleDefault(viewTargetBase);
            } else {
              if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
              }
              RecordController2 recordController23 = (RecordController2) recordController;
              recordController23.getClass();
              DeepLinkTextProcessor deepLinkTextProcessor2 = new DeepLinkTextProcessor(6, recordController23);
              ed.f_2 stopRecording = new ed.f_2(1, deepLinkTextProcessor2);
              Observable stateObservable2 = owner.getAudioPlayer().observeState(dialerActionConsumer);
              stateObservable2.getClass();
              ObservableElementAtSingle firstState2 = new ObservableElementAtSingle(stateObservable2, 0L, null);
              jd.d_2 stopPlayer2 = new jd.d_2(firstState2, playerStopper, 3);
              ed.f_2 stopPlayerCompletable2 = new ed.f_2(5, stopPlayer2);
              // Combines the controller stop with the same first-state player stop used for
              // ordinal 2. Only after both finish does the result become RecorderIdle.
              ed.b_2 stopBoth = new ed.b_2(stopRecording, 0, stopPlayerCompletable2);
              single = stopBoth.toSingleDefault(viewTargetBase);
            }
          } else {
            ObservableDistinctUntilChanged recordingStates = owner.recordingStates;
            recordingStates.getClass();
            // Uses the first value of the view model's distinct recording states as the input to a
            // fresh kind-1 handler.
            ObservableElementAtSingle firstRecordingState = new ObservableElementAtSingle(recordingStates, 0L, null);
            ActionHandler actionHandler = new ActionHandler(owner, 1);
            single = new jd.g_2(firstRecordingState, actionHandler, 0);
          }
        }
        // All four command branches converge here, so every resulting Single gets the same
        // wrapping and the same DialerCallbacks bound to the view model and this command.
        io.reactivex.rxjava3.core.Single scheduled = com.bumptech.glide.d_2.R(single);
        DialerCallbacks dialerCallbacks = new DialerCallbacks(owner, 23, callState2);
        return new jd.d_2(scheduled, dialerCallbacks, 3);
    }
  }
}
