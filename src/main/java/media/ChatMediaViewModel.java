/*
 * Coordinates voice-message recording and playback for chat. Commands pushed into subject are
 * merged with an automatic StopRecord, issued whenever the visibility tracker emits false while
 * the controller's latest pause state is true. The merged commands are switched through a kind-2
 * ActionHandler. Results split into actionState and a mode stream that starts at RecorderIdle and
 * is replayed and shared as events. From events come recordingStates, isRecording, and
 * playerState; playerState also uses the call list. The constructor subscribes to events and to a
 * player/pause watcher, and onCleared releases the players and disposes them.
 */
package media;

import androidx.lifecycle.ViewModel;

import com.telvafen.audio.AudioPlayerController;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import app.callhistory.DependencyProvider;
import app.calls.CallManager;
import app.calls.CallStateSource2;
import app.core2.LifecycleVisibilityTracker;
import app.profiles.DispatchFunction;
import app.recording.RecordController;
import app.recording.RecordController2;
import app.recording.RecorderAction;
import app.recording.RecorderActionMapper;
import app.scheduler.CallbackAdapter;

import gd.s_2;

import id.f1_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMediaViewModel extends ViewModel {
    public static final String TAG = "Voxa.".concat("ChatMediaViewModel");
    /**
     * Creates the audio player on the first getAudioPlayer call. Since onCleared calls it,
     * clearing builds the player even if it was never used.
     */
    public final kotlin.Lazy audioPlayerLazy;
    /**
     * Carries the exception of each failed action result; successful results map to null through
     * ModeMapper kind 0.
     */
    public final hd.i actionState;
    public final disposables.CompositeDisposable disposables;
    public final Logger log;
    /**
     * Passed to the audio player's observeState each time a stop needs the player's current state.
     */
    public final DialerActionConsumer actionConsumer;
    public final KeypadViewModel videoController;
    // The same video view model, under the name the chat back handler reads.
    public final KeypadViewModel videoViewModel;
    public final MediaPlayerFactory mediaPlayerFactory;
    public final RecordController recordController;
    public final ObservableDistinctUntilChanged recordingStates;
    /**
     * Entry point for RecordCommand values; ActionHandler casts anything pushed here to
     * RecordCommand.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject subject;
    public final ObservableDistinctUntilChanged playerState;
    /**
     * Built over recordingStates with PLAYER_IS_PRESENT, whose one-argument apply formats each
     * value's a field as a duration.
     */
    public final l0_2 isRecording;
    public final ObservableRefCount events;

    public ChatMediaViewModel(MediaPlayerFactory mediaPlayerFactory, RecordController recordController, Logger logger, KeypadViewModel keypadViewModel, CallStateSource2 callStateSource2, LifecycleVisibilityTracker lifecycleVisibilityTracker) {
        Intrinsics.checkNotNullParameter(mediaPlayerFactory, "mediaPlayerFactory");
        Intrinsics.checkNotNullParameter(recordController, "recordController");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(keypadViewModel, "videoController");
        Intrinsics.checkNotNullParameter(callStateSource2, "telephony");
        Intrinsics.checkNotNullParameter(lifecycleVisibilityTracker, "appStateHandler");
        this.mediaPlayerFactory = mediaPlayerFactory;
        this.recordController = recordController;
        this.log = logger;
        this.videoController = keypadViewModel;
        this.videoViewModel = keypadViewModel;
        this.audioPlayerLazy = android.support.v4.media.session.i.v(new DependencyProvider(22, this));
        this.actionConsumer = DialerActionConsumer.INSTANCE;
        this.disposables = new disposables.CompositeDisposable(1);
        this.subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // Keeps only false emissions from the tracker's state flow.
        Observable visibleObservable = lifecycleVisibilityTracker.stateFlow.filter(MediaFunctions.NOT);
        // Requires the controller to be a RecordController2; any other implementation fails here
        // with ClassCastException.
        RecordController2 recordController2 = (RecordController2) recordController;
        ObservableRefCount pauseState = recordController2.pauseState;
        // The withLatestFrom pair is (tracker value, pause state). TO_STOP_RECORD passes it when
        // the pause state is true, and SECOND_TRUE replaces it with StopRecord. switchMapSingle
        // drops the Single still running for an earlier command when a new one arrives.
        Observable actions = Observable.merge(visibleObservable.withLatestFrom(pauseState, MediaFunctions.PAIR).filter(MediaFunctions.TO_STOP_RECORD).map(MediaFunctions.SECOND_TRUE), this.subject).switchMapSingle(new ActionHandler(this, 2));
        f1_2 actionResults = new f1_2(actions);
        // Both actionState and the mode stream read this one refcounted stream, so each command is
        // handled once rather than once per reader.
        ObservableRefCount resultStream = new ObservableRefCount(actionResults);
        this.actionState = com.bumptech.glide.d_2.B(resultStream, ModeMapper.EXCEPTION_OF_RESULT);
        hd.i modes = com.bumptech.glide.d_2.B(resultStream, ModeMapper.MODE_OF_RESULT);
        // Prepending RecorderIdle and replaying 1 gives every subscriber the current mode at once,
        // Idle before any command.
        ConnectableObservable sharedModes = Observable.concat(Observable.just(RecorderIdle.INSTANCE), modes).replay(1);
        this.events = new ObservableRefCount(sharedModes);
        Observable recordingObservable = this.events.switchMap(new ActionHandler(this, 0));
        x7.e_2 keySelector = bd.f_2.a;
        x7.e_2 comparer = bd.f_2.h;
        // Repeated equal states are dropped, so the ordinal-1 branch sees a changed state as its
        // first element.
        this.recordingStates = new ObservableDistinctUntilChanged(recordingObservable, keySelector, comparer);
        this.isRecording = new l0_2(this.recordingStates, MediaFunctions.PLAYER_IS_PRESENT, 3);
        // Requires the call-state source to be a CallManager.
        CallManager callConnectionManager = (CallManager) callStateSource2;
        // PAIR_OR maps the call list to whether it is empty. For example, [] with mode
        // RecorderIdle gives true, while [] with a Playback mode, or any non-empty list, gives
        // false.
        Observable combined = Observable.combineLatest(callConnectionManager.callStateFlow.map(MediaFunctions.PAIR_OR), this.events, MediaFunctions.AND_NOT_PLAYBACK);
        this.playerState = new ObservableDistinctUntilChanged(combined, keySelector, comparer);
        // Keeps the command chain subscribed for the view model's whole life, so commands are
        // processed even when no screen observes events.
        w.j.C(this.disposables, this.events.subscribe());
        // PAIR_AND passes only when playerState is false and the pause state is true, and then
        // DispatchFunction runs with this view model.
        w.j.C(this.disposables, a0.e_2.K(a.a_2.I(this.playerState, pauseState).filter(MediaFunctions.PAIR_AND), null, new DispatchFunction(2, this), 3));
    }

    @Override
    public final void onCleared() {
        // Both players are released before the recorder is told to stop, and subscriptions are
        // cleared last, so the stop still reaches the controller's subject.
        getAudioPlayer().release();
        ChatVideoViewModel chatVideoViewModel = (ChatVideoViewModel) this.videoController;
        chatVideoViewModel.disposables.clear();
        chatVideoViewModel.getPlayer().release();
        RecordController2 recordController2 = (RecordController2) this.recordController;
        recordController2.getClass();
        RecorderAction recorderAction = RecorderAction.StopSilently;
        recordController2.subject.onNext(recorderAction);
        this.disposables.clear();
    }

    public final AudioPlayerController getAudioPlayer() {
        return (AudioPlayerController) this.audioPlayerLazy.getValue();
    }

    /**
     * Wraps a controller callback in a source, runs it through s_2 with the io scheduler and then
     * with the main-thread scheduler, and maps its values with RecorderActionMapper. A new chain
     * is built on each call.
     */
    public final gd.k_2 recordingSource() {
        RecordController2 recordController2 = (RecordController2) this.recordController;
        recordController2.getClass();
        CallbackAdapter callbackAdapter = new CallbackAdapter(27, recordController2);
        gd.b_2 source = new gd.b_2(1, callbackAdapter);
        recordController2.schedulerProvider.getClass();
        io.reactivex.rxjava3.core.Scheduler ioScheduler = SchedulerProvider.ioScheduler();
        s_2 subscribed = new s_2(source, ioScheduler, 1);
        io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
        s_2 observed = new s_2(subscribed, mainScheduler, 0);
        RecorderActionMapper mapper = new RecorderActionMapper(recordController2, 0);
        return new gd.k_2(observed, mapper, 1);
    }
}
