/*
 * Seven RxJava mapping functions for AudioPlayerControllerImpl, selected by kind. Kind 0 turns a
 * (PlaybackAction, Optional PlaybackItem) pair into a Completable that carries out the action on
 * the controller's ExoAudioPlayer. Kinds 1 to 3 choose by a Boolean between a live player stream
 * and a constant fallback, and kind 4 maps a state to PauseAction. Kind 5 takes the current player
 * state, filters it with IS_PLAYING and hands it to a kind-4 router. The default maps a recording
 * flag to either a skip or a resume Completable.
 */
package app.audio;

import android.net.Uri;

import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.dispatch5.ActionDispatcher;
import app.notification.DelayedAction;

import com.telvafen.sipphone.Logger;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackRouter implements io.reactivex.rxjava3.functions.Function {
    /**
     * 0 to 5 select the branches below; any other value selects the resume-unless-recording
     * branch.
     */
    public final int kind;
    public final AudioPlayerControllerImpl controller;

    public PlaybackRouter(AudioPlayerControllerImpl controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                PlaybackAction playbackAction = (PlaybackAction) pair.getFirst();
                Optional optional = (Optional) pair.getSecond();
                AudioPlayerControllerImpl controller = this.controller;
                Logger logger = controller.logger;
                String tag = AudioPlayerControllerImpl.TAG;
                LogLevel debug = LogLevel.Debug;
                // The Optional is null-checked and unwrapped only for the log line; an empty
                // Optional logs "null" as the playing URI.
                if (logger.level.compareTo(debug) <= 0) {
                    Intrinsics.checkNotNull(optional);
                    PlaybackItem item = (PlaybackItem) (optional.isPresent() ? optional.get() : null);
                    Uri playingUri = item != null ? item.uri : null;
                    String message = "got action " + playbackAction + " while playing " + playingUri;
                    logger.sink.log(debug, tag, message);
                }
                // Play and Seek carry data and are matched by type; the other actions are
                // singletons matched with equals against their INSTANCE.
                boolean isPlay = playbackAction instanceof PlayAction;
                ExoAudioPlayer playerHolder = controller.playerHolder;
                io.reactivex.rxjava3.core.Completable completable;
                if (isPlay) {
                    Uri uri = ((PlayAction) playbackAction).uri;
                    Logger contentLogger = controller.logger;
                    if (contentLogger.level.compareTo(debug) <= 0) {
                        String message = "change content: `" + uri + "`";
                        contentLogger.sink.log(debug, tag, message);
                    }
                    PlaybackFunctions notIdle = PlaybackFunctions.NOT_IDLE;
                    // States are mapped with NOT_IDLE, and repeats are dropped using bd.f_2's
                    // selector and comparer. Only the first surviving value is taken as a Single
                    // at index 0 with no default, so an empty stream signals
                    // NoSuchElementException.
                    Observable activeStates = playerHolder.playerState.map(notIdle);
                    x7.e_2 keySelector = bd.f_2.a;
                    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged stateStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(activeStates, keySelector, bd.f_2.h);
                    io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle stateSource = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(stateStream, 0L, null);
                    ActionDispatcher actionDispatcher = new ActionDispatcher(controller, 1, uri);
                    // The ActionDispatcher carries the controller and the new URI, and ed.b_2
                    // receives it with the state Single. The result is then combined with the same
                    // resumeIfNoRecording Completable that ResumeAction uses.
                    ed.b_2 playContent = new ed.b_2(stateSource, 5, actionDispatcher);
                    ed.b_2 resume = AudioPlayerControllerImpl.resumeIfNoRecording(controller);
                    completable = new ed.b_2(playContent, 0, resume);
                } else if (Intrinsics.areEqual(playbackAction, ResumeAction.INSTANCE)) {
                    completable = AudioPlayerControllerImpl.resumeIfNoRecording(controller);
                } else if (playbackAction instanceof SeekAction) {
                    long position = ((SeekAction) playbackAction).position;
                    DelayedAction seekTask = new DelayedAction(playerHolder, position);
                    // doOnError only logs; the seek error still reaches the subscriber of the
                    // returned Completable.
                    completable = new ed.f_2(3, seekTask).doOnError(new ErrorLogger(controller, 1));
                } else if (Intrinsics.areEqual(playbackAction, PauseAction.INSTANCE)) {
                    PlayerCommandTask pauseTask = new PlayerCommandTask(playerHolder, 0);
                    // Pause failures are logged with ErrorLogger kind 0 and likewise still
                    // propagate.
                    completable = new ed.f_2(3, pauseTask).doOnError(new ErrorLogger(controller, 0));
                } else if (Intrinsics.areEqual(playbackAction, CloseAction.INSTANCE)) {
                    PlayerCloseTask closeTask = new PlayerCloseTask(controller, 0);
                    // Close and reset differ only in the PlayerCloseTask kind (0 and 1), and
                    // neither logs errors here.
                    completable = new ed.f_2(3, closeTask);
                } else {
                    if (!Intrinsics.areEqual(playbackAction, ResetAction.INSTANCE)) {
                        // Any PlaybackAction other than the six handled ones fails the mapping
                        // with NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    PlayerCloseTask resetTask = new PlayerCloseTask(controller, 1);
                    completable = new ed.f_2(3, resetTask);
                }
                return completable;
            }
            case 1: {
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNull(enabled);
                // A true flag returns the controller's live isPlaying stream; false substitutes a
                // single FALSE, so the player's stream is not subscribed at all.
                return enabled.booleanValue() ? this.controller.playerHolder.isPlaying : Observable.just(Boolean.FALSE);
            }
            case 2: {
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNull(enabled);
                // Same switch for the state stream, with Idle as the fallback.
                return enabled.booleanValue() ? this.controller.playerHolder.playerState : Observable.just(PlaybackState.Idle);
            }
            case 3: {
                Boolean enabled = (Boolean) obj;
                Intrinsics.checkNotNull(enabled);
                // Same switch for the loading flag, with FALSE as the fallback.
                return enabled.booleanValue() ? this.controller.playerHolder.isLoading : Observable.just(Boolean.FALSE);
            }
            case 4: {
                // The incoming state is only null-checked; after a Debug log the result is always
                // PauseAction.
                Intrinsics.checkNotNullParameter((PlaybackState) obj, "it");
                Logger logger = this.controller.logger;
                String tag = AudioPlayerControllerImpl.TAG;
                LogLevel debug = LogLevel.Debug;
                if (logger.level.compareTo(debug) <= 0) {
                    logger.sink.log(debug, tag, "app is in background, pause the player");
                }
                return PauseAction.INSTANCE;
            }
            // The Boolean is only null-checked; its value does not change the chain built here.
            case 5: {
                ((Boolean) obj).getClass();
                AudioPlayerControllerImpl controller = this.controller;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount playerState = controller.playerHolder.playerState;
                // ValueUtils.wrapObservable yields a Single over playerState. gd.h_2 filters it
                // with IS_PLAYING before gd.k_2 receives a kind-4 router, which maps any state to
                // PauseAction.
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle stateSource = ValueUtils.wrapObservable(playerState, playerState);
                PlaybackFunctions isPlaying = PlaybackFunctions.IS_PLAYING;
                gd.h_2 filteredStates = new gd.h_2(stateSource, isPlaying, 0);
                PlaybackRouter pauseRouter = new PlaybackRouter(controller, 4);
                return new gd.k_2(filteredStates, pauseRouter, 1);
            }
            default: {
                // Unboxing to boolean throws NullPointerException on a null flag.
                boolean isRecording = (Boolean) obj;
                AudioPlayerControllerImpl controller = this.controller;
                io.reactivex.rxjava3.core.Completable completable;
                if (isRecording) {
                    Logger logger = controller.logger;
                    String tag = AudioPlayerControllerImpl.TAG;
                    LogLevel warning = LogLevel.Warning;
                    if (logger.level.compareTo(warning) <= 0) {
                        logger.sink.log(warning, tag, "`resume` skipped as recording is in the progress");
                    }
                    // While recording, no resume task is created; ed.j.b is returned in its place.
                    completable = ed.j.b;
                } else {
                    ExoAudioPlayer playerHolder = controller.playerHolder;
                    PlayerCommandTask resumeTask = new PlayerCommandTask(playerHolder, 1);
                    // Otherwise PlayerCommandTask kind 1 runs against the player holder, the same
                    // task type that pause uses with kind 0.
                    completable = new ed.f_2(3, resumeTask);
                }
                return completable;
            }
        }
    }
}
