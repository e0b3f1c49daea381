/*
 * Wraps one ExoPlayer and turns its callbacks into reactive streams. onEvents translates each
 * batch of player events into values pushed into four BehaviorSubjects and a refresh
 * PublishSubject. The constructor wraps each subject in a MappedObservable, a doOnEach logger from
 * PlayerStateConsumer, publish and ObservableRefCount, so every stream connects on its first
 * subscriber and logs each value once. A fifth stream produces positions through a switchMap
 * driven by refresh signals and the stream built from playingSubject. close stops the player and
 * pushes the starting values back into the subjects.
 */
package app.audio;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import app.core2.LogLevel;
import app.core2.LoggerHolder;
import app.core2.ValueUtils;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import combiners.BiCombiners;

import com.google.android.exoplayer2.upstream.DataSource;

import com.google.android.exoplayer2.audio.AudioAttributes;

import io.reactivex.rxjava3.functions.Action;
import functional.RxDefaults;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import com.google.android.exoplayer2.util.Util;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import observables.MappedObservable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;

import io.reactivex.rxjava3.functions.Consumer;

import x7.e_2;

import kotlin.Unit;

import streams.SwitchMappers;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ExoAudioPlayer implements Player.Listener {
    /**
     * Post-incremented per construction, so instances get the tags "VoipApp.ExoAudioPlayer [1]",
     * "[2]" and so on.
     */
    public static int instanceCount = 1;
    public final ObservableRefCount canSeekState;
    /**
     * Fed by positionSubject, which onEvents fills with the media duration when the player becomes
     * ready.
     */
    public final ObservableRefCount durationState;
    /**
     * Fed by playingSubject, which within this class only ever receives false, from the ready
     * state and from close.
     */
    public final ObservableRefCount isSeekingState;
    public final ObservableRefCount playbackStateState;
    /**
     * Emits 0 first, then whatever the switchMap chain produces; its values are logged at Verbose.
     */
    public final ObservableRefCount positionState;
    // The names the controller reads: the playback state, can-seek and is-seeking streams.
    public final ObservableRefCount playerState, isPlaying, isLoading;
    public final ExoPlayer player;
    public final BehaviorSubject playingSubject;
    public final BehaviorSubject positionSubject;
    /**
     * Has no initial value, which is why the position chain puts a Unit ahead of it.
     */
    public final PublishSubject refreshSubject;
    public final BehaviorSubject seekableSubject;
    /**
     * Starts at Idle; onEvents pushes Idle, Playing, Paused or Error, and close resets it to Idle.
     */
    public final BehaviorSubject stateSubject;
    /**
     * Log tag of this instance, also read by PlayerStateConsumer and PlayerCommandTask for their
     * messages.
     */
    public final String tag;

    public ExoAudioPlayer(Hilt_App context, SchedulerProvider schedulerProvider, MyPhoneMediaHelper dataSourceProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(dataSourceProvider, "dataSourceProvider");
        String suffix = "ExoAudioPlayer [" + instanceCount++ + "]";
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.tag = "VoipApp.".concat(suffix);
        // Media sources are built over the DataSource.Factory read from
        // dataSourceProvider.dataSourceFactory, so every item the player loads reads through that
        // factory.
        DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory((DataSource.Factory) dataSourceProvider.dataSourceFactory.getValue());
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        builder.setMediaSourceFactory(sourceFactory);
        this.player = builder.build();
        this.stateSubject = BehaviorSubject.createDefault(PlaybackState.Idle);
        this.positionSubject = BehaviorSubject.createDefault(0L);
        Boolean falseValue = Boolean.FALSE;
        this.playingSubject = BehaviorSubject.createDefault(falseValue);
        this.seekableSubject = BehaviorSubject.createDefault(falseValue);
        this.refreshSubject = PublishSubject.create();
        ExoPlayer listenerRegistry = this.player;
        // All subjects are created above this point, so a callback arriving through the listener
        // always finds them holding their defaults.
        listenerRegistry.addListener(this);
        // Content type 2 (music) of the default media usage: ExoPlayer handles audio focus only for media and game usages.
        AudioAttributes attributes = new AudioAttributes.Builder().setContentType(2).setAllowedCapturePolicy(3).build();
        // The player handles audio focus for these attributes.
        this.player.setAudioAttributes(attributes, true);
        // Skip-silence is forced off.
        this.player.setSkipSilenceEnabled(false);
        LogLevel level = LogLevel.Debug;
        // Logging checks the global LoggerHolder level first, then the installed Logger's own
        // level; without a Logger, it falls back to android Log at priority 3 (DEBUG). The same
        // pattern recurs below.
        if (LoggerHolder.level.compareTo(level) <= 0) {
            Logger logger = LoggerHolder.logger;
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    logger.writer.write(level, this.tag, "initialized");
                }
            } else {
                Log.println(3, this.tag, "initialized");
            }
        }
        e_2 identity = RxDefaults.IDENTITY;
        e_2 equality = RxDefaults.EQUALITY;
        MappedObservable stateChanges = new MappedObservable(this.stateSubject, identity, equality, 0);
        PlayerStateConsumer stateLogger = new PlayerStateConsumer(this, 3);
        Consumer onError = RxDefaults.ERROR_HANDLER;
        Action onComplete = RxDefaults.EMPTY_ACTION;
        // publish plus ObservableRefCount shares one upstream subscription among all subscribers,
        // so the doOnEach logger runs once per value. The connection is dropped when the last
        // subscriber leaves and made again on the next subscription.
        ConnectableObservable statePublisher = new ObservableDoOnEach(stateChanges, stateLogger, onError, onComplete, onComplete).publish();
        this.playbackStateState = new ObservableRefCount(statePublisher);
        MappedObservable durationChanges = new MappedObservable(this.positionSubject, identity, equality, 0);
        PlayerStateConsumer durationLogger = new PlayerStateConsumer(this, 1);
        ConnectableObservable durationPublisher = new ObservableDoOnEach(durationChanges, durationLogger, onError, onComplete, onComplete).publish();
        this.durationState = new ObservableRefCount(durationPublisher);
        MappedObservable seekingChanges = new MappedObservable(this.playingSubject, identity, equality, 0);
        PlayerStateConsumer seekingLogger = new PlayerStateConsumer(this, 2);
        ConnectableObservable seekingPublisher = new ObservableDoOnEach(seekingChanges, seekingLogger, onError, onComplete, onComplete).publish();
        this.isSeekingState = new ObservableRefCount(seekingPublisher);
        MappedObservable seekableChanges = new MappedObservable(this.seekableSubject, identity, equality, 0);
        PlayerStateConsumer seekableLogger = new PlayerStateConsumer(this, 0);
        ConnectableObservable seekablePublisher = new ObservableDoOnEach(seekableChanges, seekableLogger, onError, onComplete, onComplete).publish();
        this.canSeekState = new ObservableRefCount(seekablePublisher);
        // These three names alias streams built above rather than adding subscriptions.
        // playerState is the playback state stream, isPlaying the one built from seekableSubject,
        // and isLoading the one built from playingSubject.
        this.playerState = this.playbackStateState;
        this.isPlaying = this.canSeekState;
        this.isLoading = this.isSeekingState;
        // combineLatest needs a value from both inputs, so a Unit goes ahead of refreshSubject;
        // the second input is backed by a BehaviorSubject that holds a value from construction.
        // Each refresh or change of that flag starts a new inner stream from SwitchMappers kind 6
        // with the given schedulers, and switchMap disposes the previous one.
        Observable ticks = Observable.combineLatest(Observable.concat(Observable.just(Unit.INSTANCE), this.refreshSubject), this.isSeekingState.map(SeekStateMapper.INSTANCE), BiCombiners.TO_PAIR)
                .switchMap(new SwitchMappers(this, 6, schedulerProvider));
        // The leading 0 gives subscribers a position before the first value of the chain arrives.
        Observable positionSource = Observable.concat(Observable.just(0L), ticks);
        MappedObservable positionChanges = new MappedObservable(positionSource, identity, equality, 0);
        PlayerStateConsumer positionLogger = new PlayerStateConsumer(this, 4);
        ConnectableObservable positionPublisher = new ObservableDoOnEach(positionChanges, positionLogger, onError, onComplete, onComplete).publish();
        this.positionState = new ObservableRefCount(positionPublisher);
    }

    /**
     * Static helper that formats one diagnostic line; the passed state is appended as result= and
     * may be null.
     */
    public static String describePlaybackState(Player player, PlaybackState playbackState) {
        String description;
        long j = 0;
        // An empty timeline leaves the window duration at 0; otherwise the first window's duration
        // is converted from microseconds to milliseconds.
        if (player.getCurrentTimeline().getWindowCount() > 0) {
            j = Util.usToMs(player.getCurrentTimeline().getWindow(player.getCurrentTimeline().getFirstWindowIndex(false), new Timeline.Window(), 0L).durationUs);
        }
        // States 1 to 4 are named IDLE, BUFFERING, READY and ENDED; any other value is rendered
        // through ValueUtils with the "UNKNOWN[" and "]" pieces.
        int q = player.getPlaybackState();
        String stringBuilder;
        if (q != 1) {
            if (q != 2) {
                if (q != 3) {
                    if (q != 4) {
                        stringBuilder = ValueUtils.concatIntStringString(q, "UNKNOWN[", "]");
                    } else {
                        stringBuilder = "ENDED";
                    }
                } else {
                    stringBuilder = "READY";
                }
            } else {
                stringBuilder = "BUFFERING";
            }
        } else {
            stringBuilder = "IDLE";
        }

        // Built only when a log write will happen, since it queries the player several times.
        description =
                "callback - playback state changed, state="
                        + stringBuilder
                        + ", isPlaying="
                        + player.isPlaying()
                        + ", ["
                        + player.getCurrentPosition()
                        + "/"
                        + player.getDuration()
                        + "], seekable="
                        + player.isCurrentMediaItemSeekable()
                        + ", window_duration="
                        + j
                        + ", result="
                        + playbackState;

        return description;
    }

    public final void close() {
        LogLevel level = LogLevel.Debug;
        if (LoggerHolder.level.compareTo(level) <= 0) {
            Logger logger = LoggerHolder.logger;
            if (logger != null) {
                if (logger.level.compareTo(level) <= 0) {
                    logger.writer.write(level, this.tag, "close");
                }
            } else {
                Log.println(3, this.tag, "close");
            }
        }
        // The subjects are reset directly, so subscribers see Idle, not playing, and a 0 duration
        // without waiting for a callback.
        this.player.stop();
        this.stateSubject.onNext(PlaybackState.Idle);
        this.playingSubject.onNext(Boolean.FALSE);
        this.positionSubject.onNext(0L);
    }

    @Override
    public final void onEvents(Player player, Player.Events playerEvents) {
        Intrinsics.checkNotNullParameter(player, "player");
        // The flag bits are checked in the order 4, 10, 7, 13. Bit 7 is handled only when neither
        // 4 nor 10 is set. A batch with bits 4 and 10 both set reports the state change, then the
        // error.
        if (playerEvents.contains(4)) {
            // Stays null for BUFFERING (2), so buffering pushes no playback state, only the
            // refresh signal.
            PlaybackState count = null;
            int q = player.getPlaybackState();
            if (q != 1) {
                if (q != 2) {
                    if (q != 3) {
                        if (q == 4) {
                            count = PlaybackState.Paused;
                        }
                    } else {
                        // On READY the flag behind isLoading is cleared and the known duration is
                        // published. getContentDuration is the fallback when getDuration is
                        // unknown, and if both are unknown, nothing is pushed.
                        this.playingSubject.onNext(Boolean.FALSE);
                        long O = player.getDuration();
                        BehaviorSubject subject = this.positionSubject;
                        // -9223372036854775807L marks an unknown time
                        if (O != -9223372036854775807L) {
                            subject.onNext(Long.valueOf(O));
                        } else {
                            long l = player.getContentDuration();
                            if (l != -9223372036854775807L) {
                                subject.onNext(Long.valueOf(l));
                            }
                        }
                        // READY splits into Playing or Paused by isPlaying, so a ready player that
                        // is not playing reports Paused.
                        if (player.isPlaying()) {
                            count = PlaybackState.Playing;
                        } else {
                            count = PlaybackState.Paused;
                        }
                    }
                }
            } else {
                count = PlaybackState.Idle;
            }
            // State is re-read after the switch. On ENDED the player seeks back to the start, so
            // the next play begins at 0 while the reported state is Paused.
            if (player.getPlaybackState() == 4) {
                player.seekTo(0L);
            }
            LogLevel level = LogLevel.Debug;
            if (LoggerHolder.level.compareTo(level) <= 0) {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    if (logger.level.compareTo(level) <= 0) {
                        String description = describePlaybackState(player, count);
                        logger.writer.write(level, this.tag, description);
                    }
                } else {
                    Log.println(3, this.tag, describePlaybackState(player, count));
                }
            }
            // The refresh goes out before the state, and even when the state is null, so every
            // playback-state event restarts the position chain.
            this.refreshSubject.onNext(Unit.INSTANCE);
            if (count != null) {
                this.stateSubject.onNext(count);
            }
        }
        if (playerEvents.contains(10)) {
            LogLevel level = LogLevel.Error;
            if (LoggerHolder.level.compareTo(level) <= 0) {
                Logger logger = LoggerHolder.logger;
                // Used when the player has no error or the error has no message.
                String message = "<no message>";
                if (logger != null) {
                    if (logger.level.compareTo(level) <= 0) {
                        Throwable error = player.getPlayerError();
                        if (error != null) {
                            String errorMessage = error.getMessage();
                            if (errorMessage != null) {
                                message = errorMessage;
                            }
                        }
                        logger.writer.write(level, this.tag, "player error - ".concat(message));
                    }
                } else {
                    Throwable error = player.getPlayerError();
                    if (error != null) {
                        String errorMessage = error.getMessage();
                        if (errorMessage != null) {
                            message = errorMessage;
                        }
                    }
                    Log.println(6, this.tag, "player error - ".concat(message));
                }
            }
            // Error is pushed whether or not the message was logged.
            this.stateSubject.onNext(PlaybackState.Error);
        } else if (!playerEvents.contains(4) && playerEvents.contains(7)) {
            // Only READY and IDLE produce a state here; BUFFERING and ENDED push nothing but the
            // refresh signal.
            PlaybackState count = null;
            if (player.getPlaybackState() == 3) {
                if (player.isPlaying()) {
                    count = PlaybackState.Playing;
                } else {
                    count = PlaybackState.Paused;
                }
            } else if (player.getPlaybackState() == 1) {
                count = PlaybackState.Idle;
            }
            LogLevel level = LogLevel.Debug;
            if (LoggerHolder.level.compareTo(level) <= 0) {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    if (logger.level.compareTo(level) <= 0) {
                        // Unlike the playback-state log, this one prints the raw state number.
                        String description =
                                "callback - isPlaying changed, state="
                                        + player.getPlaybackState()
                                        + ", ["
                                        + player.getCurrentPosition()
                                        + "/"
                                        + player.getDuration()
                                        + "], isPlaying="
                                        + player.isPlaying()
                                        + ", result="
                                        + count;
                        logger.writer.write(level, this.tag, description);
                    }
                } else {
                    Log.println(
                            3,
                            this.tag,
                            "callback - isPlaying changed, state="
                                    + player.getPlaybackState()
                                    + ", ["
                                    + player.getCurrentPosition()
                                    + "/"
                                    + player.getDuration()
                                    + "], isPlaying="
                                    + player.isPlaying()
                                    + ", result="
                                    + count);
                }
            }
            this.refreshSubject.onNext(Unit.INSTANCE);
            if (count != null) {
                this.stateSubject.onNext(count);
            }
        }
        if (playerEvents.contains(13)) {
            // Seekability is re-read from the player whenever bit 13 is set in the batch.
            this.seekableSubject.onNext(Boolean.valueOf(player.isCurrentMediaItemSeekable()));
        }
    }
}
