/*
 * Builds the reactive state for chat media playback and recording, and owns the audio player,
 * video controller and recorder that back it. App state and the recorder's state stream are
 * combined, merged with events pushed into subject, and routed through one shared source. That
 * source feeds recordState and positionStream. positionStream then feeds timeStream, modeStream
 * and, joined with filtered call states, playbackStream. playbackStream is combined again with the
 * recorder state for a subscription held in disposables. onCleared tears all of this down, and
 * buildRecordStream gives callers a completable that drives the recorder off the main thread.
 */
package com.telvafen.sipphone.chats.player;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s0_2;

import audioview.Combiners;

import checks.NullChecks;

import com.telvafen.audio.AudioPlayerController;
import com.telvafen.sipphone.AppStateHandler;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import completables.ActionCompletable;
import completables.SchedulerCompletable;
import completables.ThenCompletable;

import dispatch.Dispatcher;

import disposables.DisposableBag;

import filters.StreamFilters;

import io.reactivex.rxjava3.core.Observable;

import mappers.StreamMappers;

import media.ChatMediaModel;
import media.MediaMappers;
import media.MediaPlayerFactory;
import media.MediaStateFunction;
import media.MediaViewModelFunction;
import media.VideoController;
import media.VideoControllerImpl;

import operators.FunctionStream;

import recording.RecordCommand;
import recording.RecordController;
import recording.RecordControllerCallback;
import recording.RecordControllerImpl;

import recordtasks.RecordControllerTask;

import runtime.LazyValue;

import schedulers.MainThread;

import scheduling.TaskScheduler;

import selectors.MediaSelectors;

import streamext.StreamExtensions;

import streams.DerivedStream;
import streams.FilterStream;
import streams.MapStream;
import streams.PublishStream;
import streams.ReplayStream;
import streams.SharedStream;

import subjects.EventSubject;

import subscribe.Subscribers;

import telephony.Telephony;
import telephony.TelephonyImpl;

import videoplayer.VideoPlayer;

public final class ChatMediaViewModel extends ViewModel implements ChatMediaModel {

    public static final String TAG = "3CXPhone.".concat("ChatMediaViewModel");
    public final Dispatcher scheduler = Dispatcher.DEFAULT;
    public final FunctionStream recordState;
    public final DerivedStream playbackStream;
    public final DerivedStream timeStream;
    public final FilterStream modeStream;
    public final DisposableBag disposables;
    public final EventSubject subject = new EventSubject();
    public final MediaPlayerFactory mediaPlayerFactory;
    public final RecordController recordController;
    public final Logger log;
    public final VideoController videoController;
    public final SharedStream positionStream;
    /**
     * Holds the audio player controller built from audioPlayerFactory; read it only through
     * getAudioPlayer, which casts the stored value.
     */
    public final LazyValue audioPlayerController;

    public ChatMediaViewModel(
        MediaPlayerFactory mediaPlayerFactory,
        RecordController recordController,
        Logger log,
        VideoController videoController,
        Telephony telephony,
        AppStateHandler appStateHandler
    ) {
        // Every dependency is checked before any field is assigned, so a missing one fails
        // construction and reports that parameter's name.
        NullChecks.checkParameter(mediaPlayerFactory, "mediaPlayerFactory");
        NullChecks.checkParameter(recordController, "recordController");
        NullChecks.checkParameter(log, "log");
        NullChecks.checkParameter(videoController, "videoController");
        NullChecks.checkParameter(telephony, "telephony");
        NullChecks.checkParameter(appStateHandler, "appStateHandler");

        this.mediaPlayerFactory = mediaPlayerFactory;
        this.recordController = recordController;
        this.log = log;
        this.videoController = videoController;
        s0_2 audioPlayerFactory = new s0_2(14, this);
        audioPlayerController = new LazyValue(audioPlayerFactory);
        disposables = new DisposableBag(0);

        MediaSelectors recordStateSelector = MediaSelectors.RECORD_STATE;
        StreamFilters recordFilter = StreamFilters.RECORD_FILTER;
        StreamFilters modeFilter = StreamFilters.MODE_FILTER;
        StreamFilters callFilter = StreamFilters.CALL_FILTER;
        MediaSelectors playbackSelector = MediaSelectors.PLAYBACK_STATE;
        MediaMappers appStateMapper = MediaMappers.APP_STATE;
        MediaMappers combinedStateMapper = MediaMappers.COMBINED_STATE;
        MediaStateFunction stateFunction = MediaStateFunction.INSTANCE;

        DerivedStream appStateStream = appStateHandler.stateStream;
        // Calling getClass here is a null check: it throws NullPointerException if the handler has
        // no state stream.
        appStateStream.getClass();
        Observable observable = new MapStream(appStateStream, appStateMapper, 0);
        // Requires the concrete RecordControllerImpl because its stateStream is read directly; any
        // other RecordController implementation throws ClassCastException here.
        RecordControllerImpl controller = (RecordControllerImpl) recordController;
        Combiners recordStateCombiner = Combiners.RECORD_STATE_COMBINER;
        SharedStream recordStream = controller.stateStream;
        // The mapped app state and the recorder's own state stream both feed
        // RECORD_STATE_COMBINER, so recorder changes and app state changes reach the same
        // downstream value.
        DerivedStream combinedState = observable.a0(recordStream, recordStateCombiner);
        MapStream mappedState = new MapStream(combinedState, combinedStateMapper, 0);
        // Events pushed into subject join the record-filtered state, and the result passes through
        // MediaViewModelFunction in mode 2, which is bound to this view model.
        FunctionStream stateChanges = Observable.I(subject, new FilterStream(mappedState, recordFilter, 2))
                .p(new MediaViewModelFunction(this, 2));
        // The chain is wrapped once, and both selectors below read the same shared object, so the
        // combine and filter steps above are not rebuilt per selector.
        PublishStream published = new PublishStream(stateChanges);
        SharedStream shared = new SharedStream(published);
        this.recordState = StreamExtensions.mapState(shared, recordStateSelector);
        // Position values come from the playback selector, not the record selector, so recordState
        // and positionStream split the same shared state two ways.
        ReplayStream positions = StreamExtensions.mapState(shared, playbackSelector).P(stateFunction).M();
        this.positionStream = new SharedStream(positions);
        MediaViewModelFunction timeMapper = new MediaViewModelFunction(this, 0);
        SharedStream stream = this.positionStream;
        this.timeStream = stream.V(timeMapper).r();
        this.modeStream = new FilterStream(this.timeStream, modeFilter, 2);
        // Same rule as the recorder: only TelephonyImpl is accepted, because its stateStream field
        // is read directly.
        TelephonyImpl telephonyImpl = (TelephonyImpl) telephony;
        SharedStream callStates = telephonyImpl.stateStream;
        callStates.getClass();
        FilterStream filteredCalls = new FilterStream(callStates, callFilter, 2);
        // Each call state that passes CALL_FILTER is paired with the position stream through
        // CALL_STATE_COMBINER, so playbackStream depends on both telephony and playback position.
        Observable callsWithPosition = Observable.j(filteredCalls, this.positionStream, Combiners.CALL_STATE_COMBINER);
        this.playbackStream = callsWithPosition.r();
        // The handle returned for positionStream goes into disposables, so it ends together with
        // the others in onCleared.
        disposables.add(positionStream.Q());
        DerivedStream playbackWithRecording = StreamExtensions.combineWith(this.playbackStream, recordStream);
        Observable events = new MapStream(playbackWithRecording, StreamMappers.COMBINED_STATE, 0);
        androidx.fragment.app.i_2 onNext = new androidx.fragment.app.i_2(25, this);
        // The combined playback-and-recording events go to the onNext handler bound to this view
        // model; the subscription is kept in disposables so onCleared disposes it.
        disposables.add(Subscribers.subscribe(events, null, onNext, 3));
    }

    @Override
    public final void onCleared() {
        // Reads the player through getAudioPlayer, so the lazily held controller is obtained
        // before release is called on it.
        getAudioPlayer().release();
        VideoControllerImpl video = (VideoControllerImpl) videoController;
        // The video controller's subscriptions are disposed before its player is released.
        video.subscriptions.dispose();
        ((VideoPlayer) video.player()).release();
        RecordControllerImpl controller = (RecordControllerImpl) recordController;
        RecordCommand command = RecordCommand.StopSilently;
        // The recorder is stopped by sending StopSilently into its command consumer, not by a
        // direct method call; the view model's own subscriptions are disposed last.
        controller.commands.accept(command);
        disposables.dispose();
    }

    public final AudioPlayerController getAudioPlayer() {
        return (AudioPlayerController) audioPlayerController.getValue();
    }

    /**
     * Chains three steps: a recorder task run as an action, scheduling on the background scheduler
     * and then on the main-thread scheduler, and finally RecordControllerCallback mode 0 on the
     * same controller.
     */
    public final ThenCompletable buildRecordStream() {
        RecordControllerImpl playbackController = (RecordControllerImpl) recordController;
        playbackController.getClass();
        RecordControllerTask action = new RecordControllerTask(24, playbackController);
        ActionCompletable fromAction = new ActionCompletable(0, action);
        // Null check on the controller's scheduler provider, even though background() itself is
        // called statically on SchedulerProvider.
        playbackController.schedulerProvider.getClass();
        TaskScheduler scheduler = SchedulerProvider.background();
        SchedulerCompletable observeOn = new SchedulerCompletable(fromAction, scheduler, 1);
        TaskScheduler scheduler1 = MainThread.scheduler();
        SchedulerCompletable subscribeOn = new SchedulerCompletable(observeOn, scheduler1, 0);
        RecordControllerCallback startRecord = new RecordControllerCallback(playbackController, 0);
        return new ThenCompletable(subscribeOn, startRecord, 1);
    }

}
