package com.telvafen.sipphone.chats.player;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s0_2;

import media.MediaFunctions;

import checks.NullChecks;

import com.telvafen.audio.AudioPlayerController;
import app.core2.LifecycleVisibilityTracker;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import media.ModeMapper;
import gd.s_2;
import gd.k_2;

import media.DialerActionConsumer;

import disposables.DisposableBag;

import media.RecorderIdle;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import io.reactivex.rxjava3.observables.ConnectableObservable;
import media.ChatVideoViewModel;
import media.MediaPlayerFactory;
import app.calls.CallManager;
import media.MediaViewModelFunction;
import media.KeypadViewModel;
import app.calls.CallStateSource2;

import id.f1_2;

import app.recording.RecorderAction;
import app.recording.RecordController;
import app.recording.RecorderActionMapper;
import app.recording.RecordController2;

import app.scheduler.CallbackAdapter;

import kotlin.Lazy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Scheduler;


import com.bumptech.glide.d_2;


import io.reactivex.rxjava3.subjects.PublishSubject;




public final class ChatMediaViewModel extends ViewModel {

    /**
     * Log tag shared by this view model's log output.
     */
    public static final String TAG = "3CXPhone.".concat("ChatMediaViewModel");
    public final DialerActionConsumer scheduler = DialerActionConsumer.INSTANCE;
    public final Observable recordState;
    public final Observable playbackStream;
    public final Observable timeStream;
    public final Observable modeStream;
    public final DisposableBag disposables;
    public final PublishSubject subject = PublishSubject.create();
    public final MediaPlayerFactory mediaPlayerFactory;
    public final RecordController recordController;
    public final Logger log;
    public final KeypadViewModel videoController;
    public final ObservableRefCount positionStream;
    public final Lazy audioPlayerController;

    /**
     * Builds every media stream once, at construction. The record controller must be a
     * RecordControllerImpl and telephony a TelephonyImpl, because both are cast below; any other
     * implementation throws ClassCastException.
     */
    public ChatMediaViewModel(
        MediaPlayerFactory mediaPlayerFactory,
        RecordController recordController,
        Logger log,
        KeypadViewModel videoController,
        CallStateSource2 telephony,
        LifecycleVisibilityTracker appStateHandler
    ) {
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
        // The audio player controller is not built here; getAudioPlayer obtains it on first use,
        // and onCleared always calls it.
        audioPlayerController = kotlin.LazyKt.lazy(audioPlayerFactory);
        disposables = new DisposableBag(0);

        ModeMapper recordStateSelector = ModeMapper.BOX_RESULT;
        MediaFunctions recordFilter = MediaFunctions.SECOND_TRUE;
        MediaFunctions modeFilter = MediaFunctions.PLAYER_IS_PRESENT;
        MediaFunctions callFilter = MediaFunctions.PAIR_OR;
        ModeMapper playbackSelector = ModeMapper.MODE_OF_RESULT;
        MediaFunctions appStateMapper = MediaFunctions.NOT;
        MediaFunctions combinedStateMapper = MediaFunctions.TO_STOP_RECORD;
        RecorderIdle stateFunction = RecorderIdle.INSTANCE;

        Observable appStateStream = appStateHandler.stateFlow;
        // Throws NullPointerException right away if the handler's state stream is null.
        appStateStream.getClass();
        Observable observable = appStateStream.filter(appStateMapper);
        RecordController2 controller = (RecordController2) recordController;
        MediaFunctions recordStateCombiner = MediaFunctions.PAIR;
        ObservableRefCount recordStream = controller.pauseState;
        Observable combinedState = observable.withLatestFrom(recordStream, recordStateCombiner);
        Observable mappedState = combinedState.filter(combinedStateMapper);
        Observable stateChanges = Observable.merge(mappedState.map(recordFilter), subject)
                .switchMapSingle(new MediaViewModelFunction(this, 2));
        // recordState and the position streams all derive from this one shared stream.
        f1_2 published = new f1_2(stateChanges);
        ObservableRefCount shared = new ObservableRefCount(published);
        this.recordState = d_2.B(shared, recordStateSelector);
        ConnectableObservable positions = Observable.concat(Observable.just(stateFunction), d_2.B(shared, playbackSelector)).replay(1);
        this.positionStream = new ObservableRefCount(positions);
        MediaViewModelFunction timeMapper = new MediaViewModelFunction(this, 0);
        ObservableRefCount stream = this.positionStream;
        this.timeStream = stream.switchMap(timeMapper).distinctUntilChanged();
        // modeStream only carries the timeStream values that pass the mode filter.
        this.modeStream = this.timeStream.map(modeFilter);
        CallManager telephonyImpl = (CallManager) telephony;
        ObservableRefCount callStates = telephonyImpl.callStateFlow;
        // Throws NullPointerException right away if the call state stream is null.
        callStates.getClass();
        Observable filteredCalls = callStates.map(callFilter);
        Observable callsWithPosition = Observable.combineLatest(filteredCalls, this.positionStream, MediaFunctions.AND_NOT_PLAYBACK);
        this.playbackStream = callsWithPosition.distinctUntilChanged();
        // The position stream subscription is held in the bag, so onCleared ends it with the rest.
        disposables.add(positionStream.subscribe());
        Observable playbackWithRecording = a.a_2.I(this.playbackStream, recordStream);
        Observable events = playbackWithRecording.filter(MediaFunctions.PAIR_AND);
        androidx.fragment.app.i_2 onNext = new androidx.fragment.app.i_2(25, this);
        // The combined playback and recording subscription lives in the same bag. It stops only
        // when the bag is disposed.
        disposables.add(a0.e_2.K(events, null, onNext, 3));
    }

    /**
     * Video subscriptions are disposed before the video player is released. The recorder gets
     * StopSilently before this model's own subscriptions are dropped.
     */
    @Override
    public final void onCleared() {
        getAudioPlayer().release();
        ChatVideoViewModel video = (ChatVideoViewModel) videoController;
        video.disposables.clear();
        video.getPlayer().release();
        RecordController2 controller = (RecordController2) recordController;
        RecorderAction command = RecorderAction.StopSilently;
        controller.subject.onNext(command);
        disposables.dispose();
    }

    public final AudioPlayerController getAudioPlayer() {
        return (AudioPlayerController) audioPlayerController.getValue();
    }

    /**
     * The recorder task is wrapped with the background scheduler, then the main-thread scheduler,
     * and the recorder callback follows. A caller gets the whole chain as one completable.
     */
    public final k_2 buildRecordStream() {
        RecordController2 playbackController = (RecordController2) recordController;
        // Throws NullPointerException if the controller is null.
        playbackController.getClass();
        CallbackAdapter action = new CallbackAdapter(27, playbackController);
        gd.b_2 fromAction = new gd.b_2(1, action);
        playbackController.schedulerProvider.getClass();
        Scheduler scheduler = SchedulerProvider.ioScheduler();
        s_2 observeOn = new s_2(fromAction, scheduler, 1);
        Scheduler scheduler1 = AndroidSchedulers.mainThread();
        s_2 subscribeOn = new s_2(observeOn, scheduler1, 0);
        RecorderActionMapper startRecord = new RecorderActionMapper(playbackController, 0);
        return new k_2(subscribeOn, startRecord, 1);
    }

}
