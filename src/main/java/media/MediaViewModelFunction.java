package media;

import app.core2.LogLevel;
import app.recording.RecordController;
import app.recording.RecordController2;
import app.recording.RecorderAction;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chats.player.ChatMediaViewModel;

import core.DeepLinkTextProcessor;

import errors.ExceptionFormatter;

import id.z0_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

import kotlin.NoWhenBranchMatchedException;

/**
 * The steps of com.telvafen.sipphone.chats.player.ChatMediaViewModel, as media.ActionHandler's
 * kinds are for media.ChatMediaViewModel: 0 maps a recorder state to a progress stream, 1 maps a
 * position to a Playback, any other kind handles a RecordCommand.
 */
public final class MediaViewModelFunction implements Function {
    public final ChatMediaViewModel viewModel;
    public final int kind;

    public MediaViewModelFunction(ChatMediaViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        ChatMediaViewModel owner = viewModel;
        switch (kind) {
            case 0:
                // Only a recording gets the controller's progress; every other state none.
                if (((RecorderState) obj).equals(RecorderRecording.INSTANCE)) {
                    return ((RecordController2) owner.recordController).progressState;
                }
                return z0_2.a;
            case 1: {
                long position = ((ve.a_2) obj).a;
                RecordController2 controller = (RecordController2) owner.recordController;
                ed.f_2 stopCompletable = new ed.f_2(1, new DeepLinkTextProcessor(6, controller));
                // The recording is stopped, and its uri becomes a Playback from the given position.
                ed.p_2 recordingAfterStop = new ed.p_2(owner.buildRecordStream(), 1, stopCompletable);
                PlaybackFactory playbackFactory = new PlaybackFactory(0);
                playbackFactory.startPosition = position;
                return new gd.k_2(recordingAfterStop, playbackFactory, 1).defaultIfEmpty(RecorderIdle.INSTANCE);
            }
            default: {
                RecordCommand action = (RecordCommand) obj;
                Logger logger = owner.log;
                if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                    logger.compositeSink.log(LogLevel.Debug, ChatMediaViewModel.TAG, "rec action " + action);
                }
                RecordController recordController = owner.recordController;
                Single single;
                // By ordinal: 0 starts recording, 1 plays the recording, 2 stops the player, 3
                // stops recording and the player.
                int ordinal = action.ordinal();
                if (ordinal == 0) {
                    ((RecordController2) recordController).subject.onNext(RecorderAction.Start);
                    single = Single.just(RecorderRecording.INSTANCE);
                } else if (ordinal == 1) {
                    Observable recordingStates = owner.timeStream;
                    single = new jd.g_2(new ObservableElementAtSingle(recordingStates, 0L, null), new MediaViewModelFunction(owner, 1), 0);
                } else if (ordinal == 2) {
                    ed.f_2 stopPlayer = new ed.f_2(5, new jd.d_2(new ObservableElementAtSingle(owner.getAudioPlayer().observeState(owner.scheduler), 0L, null), PlayerStopper.INSTANCE, 3));
                    single = stopPlayer.doOnComplete(() -> ((RecordController2) recordController).subject.onNext(RecorderAction.Delete)).toSingleDefault(RecorderIdle.INSTANCE);
                } else if (ordinal == 3) {
                    ed.f_2 stopRecording = new ed.f_2(1, new DeepLinkTextProcessor(6, (RecordController2) recordController));
                    ed.f_2 stopPlayer = new ed.f_2(5, new jd.d_2(new ObservableElementAtSingle(owner.getAudioPlayer().observeState(owner.scheduler), 0L, null), PlayerStopper.INSTANCE, 3));
                    single = new ed.b_2(stopRecording, 0, stopPlayer).toSingleDefault(RecorderIdle.INSTANCE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Every branch's result (or failure) is logged with the action.
                return new jd.d_2(com.bumptech.glide.d_2.R(single), result -> ExceptionFormatter.handleResult(owner.log, ChatMediaViewModel.TAG, ((xd.h_2) result).a, () -> "record action " + action), 3);
            }
        }
    }
}
