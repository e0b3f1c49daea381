package app.audio;

import android.util.Log;

import androidx.media3.common.Player;

import app.core2.LogLevel;
import app.core2.LoggerHolder;
import app.core2.ValueUtils;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.SchedulerProvider;

import combiners.BiCombiners;

import datasource.DataSourceSupplier;

import events.EventDispatch;

import io.reactivex.rxjava3.functions.Action;
import functional.RxDefaults;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import listeners.EventInvoker;

import media.EventFlags;
import media.PlaybackAttributes;
import media.PlayerEvents;
import media.PlayerListener;
import media.TimelineWindow;

import mediasource.SourceFactory;

import mediautil.Checks;
import mediautil.ListenerRegistry;
import mediautil.MediaUtils;

import observables.EventStream;
import observables.MappedObservable;
import observables.Publisher;
import observables.TapObservable;

import playerimpl.CallSession;
import playerimpl.FactorySupplier;
import playerimpl.FocusManager;
import playerimpl.PlayerBuilder;

import io.reactivex.rxjava3.functions.Consumer;

import x7.e_2;

import stdlib.UnitValue;

import streams.SwitchMappers;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Every flow that touches playback passes through this class. It publishes the player state as
 * streams backed by subjects. Each emission is logged through PlayerStateConsumer, then shared
 * with publish.
 */
public final class ExoAudioPlayer implements PlayerListener {
    /**
     * Numbers instances from 1 in creation order, giving tags such as "VoipApp.ExoAudioPlayer
     * [1]", then "[2]".
     */
    public static int instanceCount = 1;
    public final EventStream canSeekState;
    public final EventStream durationState;
    public final EventStream isSeekingState;
    public final EventStream playbackStateState;
    public final EventStream positionState;
    public final CallSession player;
    public final BehaviorSubject playingSubject;
    public final BehaviorSubject positionSubject;
    public final PublishSubject refreshSubject;
    public final BehaviorSubject seekableSubject;
    public final BehaviorSubject stateSubject;
    public final String tag;

    public ExoAudioPlayer(Hilt_App context, SchedulerProvider schedulerProvider, DataSourceProvider dataSourceProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(dataSourceProvider, "dataSourceProvider");
        String suffix = "ExoAudioPlayer [" + instanceCount++ + "]";
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        this.tag = "VoipApp.".concat(suffix);
        SourceFactory sourceFactory = new SourceFactory((DataSourceSupplier) dataSourceProvider.dataSourceFactory.getValue());
        PlayerBuilder builder = new PlayerBuilder(context);
        // The builder is checked as unbuilt before each change and is marked built only once, just
        // before CallSession is created. Reusing it would fail these checks.
        Checks.checkState(!builder.built);
        builder.mediaSourceFactory = new FactorySupplier(0, sourceFactory);
        Checks.checkState(!builder.built);
        builder.built = true;
        this.player = new CallSession(builder);
        // The subjects hold an initial value (Idle, 0, false, false), so a new subscriber gets a
        // value at once, before any player callback.
        this.stateSubject = BehaviorSubject.createDefault(PlaybackState.Idle);
        this.positionSubject = BehaviorSubject.createDefault(0L);
        Boolean falseValue = Boolean.FALSE;
        this.playingSubject = BehaviorSubject.createDefault(falseValue);
        this.seekableSubject = BehaviorSubject.createDefault(falseValue);
        this.refreshSubject = PublishSubject.create();
        ListenerRegistry listenerRegistry = this.player.listeners;
        // This instance is added to the listener registry before the attributes are applied below.
        // The events queued and flushed there are therefore dispatched while it is registered.
        listenerRegistry.add(this);
        PlaybackAttributes attributes = new PlaybackAttributes(2, 3);
        this.player.verifyThread();
        // Attributes are pushed only while the player is not released. The renderer message and
        // event are sent only when the attributes actually differ from the current ones.
        if (!this.player.released) {
            if (!MediaUtils.areEqual(this.player.audioAttributes, attributes)) {
                this.player.audioAttributes = attributes;
                this.player.sendRendererMessage(1, attributes, 3);
                listenerRegistry.queueEvent(20, new EventDispatch(12, attributes));
            }
            FocusManager focusManager = this.player.audioFocusManager;
            focusManager.setAudioAttributes(attributes);
            this.player.volumeController.setAudioAttributes(attributes);
            boolean playWhenReady = this.player.n();
            int focusResult = focusManager.updateAudioFocus(this.player.q(), playWhenReady);
            this.player.updatePlayWhenReady(focusResult, focusResult == -1 ? 2 : 1, playWhenReady);
            listenerRegistry.flushEvents();
        }
        this.player.verifyThread();
        // Skip-silence is forced off, and the renderer message and event are sent only if it was
        // on.
        if (this.player.skipSilenceEnabled) {
            this.player.skipSilenceEnabled = false;
            this.player.sendRendererMessage(1, falseValue, 9);
            listenerRegistry.sendEvent(23, new EventInvoker(18));
        }
        LogLevel level = LogLevel.Debug;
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
        Publisher statePublisher = new TapObservable(stateChanges, stateLogger, onError, onComplete).publish();
        this.playbackStateState = new EventStream(statePublisher);
        MappedObservable durationChanges = new MappedObservable(this.positionSubject, identity, equality, 0);
        PlayerStateConsumer durationLogger = new PlayerStateConsumer(this, 1);
        Publisher durationPublisher = new TapObservable(durationChanges, durationLogger, onError, onComplete).publish();
        this.durationState = new EventStream(durationPublisher);
        MappedObservable seekingChanges = new MappedObservable(this.playingSubject, identity, equality, 0);
        PlayerStateConsumer seekingLogger = new PlayerStateConsumer(this, 2);
        Publisher seekingPublisher = new TapObservable(seekingChanges, seekingLogger, onError, onComplete).publish();
        this.isSeekingState = new EventStream(seekingPublisher);
        MappedObservable seekableChanges = new MappedObservable(this.seekableSubject, identity, equality, 0);
        PlayerStateConsumer seekableLogger = new PlayerStateConsumer(this, 0);
        Publisher seekablePublisher = new TapObservable(seekableChanges, seekableLogger, onError, onComplete).publish();
        this.canSeekState = new EventStream(seekablePublisher);
        // Ticks combine a start signal plus each refresh with the mapped seeking stream. Each
        // combination is switch-mapped, so only the latest combination feeds the position.
        Observable ticks = Observable.j(Observable.m(Observable.z(UnitValue.INSTANCE), this.refreshSubject), this.isSeekingState.map(SeekStateMapper.INSTANCE), BiCombiners.TO_PAIR)
                .M(new SwitchMappers(this, 6, schedulerProvider));
        // The position stream starts at 0 before the first tick arrives.
        Observable positionSource = Observable.concat(Observable.just(0L), ticks);
        MappedObservable positionChanges = new MappedObservable(positionSource, identity, equality, 0);
        PlayerStateConsumer positionLogger = new PlayerStateConsumer(this, 4);
        Publisher positionPublisher = new TapObservable(positionChanges, positionLogger, onError, onComplete).publish();
        this.positionState = new EventStream(positionPublisher);
    }

    public static String describePlaybackState(Player player, PlaybackState playbackState) {
        String description;
        long j = 0;
        // An empty timeline reports a window duration of 0. Otherwise the first window's duration
        // is converted with usToMs, for example 5000000 to 5000.
        if (player.P().getWindowCount() > 0) {
            j = MediaUtils.usToMs(player.P().getWindow(player.P().getFirstWindowIndex(false), new TimelineWindow(), 0L).durationUs);
        }
        int q = player.q();
        String stringBuilder;
        if (q != 1) {
            if (q != 2) {
                if (q != 3) {
                    if (q != 4) {
                        // Values outside 1 to 4 are shown as, for example, "UNKNOWN[7]".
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

        description =
                "callback - playback state changed, state="
                        + stringBuilder
                        + ", isPlaying="
                        + player.t()
                        + ", ["
                        + player.d0()
                        + "/"
                        + player.O()
                        + "], seekable="
                        + player.o()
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
        // After D0 the subjects are reset to Idle, false and 0. Subscribers see a stopped player
        // without waiting for a callback.
        this.player.D0();
        this.stateSubject.emit(PlaybackState.Idle);
        this.playingSubject.onNext(Boolean.FALSE);
        this.positionSubject.onNext(0L);
    }

    @Override
    public final void onEvents(Player player, PlayerEvents playerEvents) {
        Intrinsics.checkNotNullParameter(player, "player");
        EventFlags flags = playerEvents.flags;
        // The flag bits are checked in the order 4, 10, 7, 13, and only the first bit set is
        // handled. A batch with bits 4 and 10 both set is reported as a state change, not as an
        // error.
        if (flags.bits.get(4)) {
            PlaybackState count = null;
            int q = player.q();
            // Value 2, which describePlaybackState shows as BUFFERING, leaves the state null, so
            // stateSubject keeps its previous value.
            if (q != 1) {
                if (q != 2) {
                    if (q != 3) {
                        if (q == 4) {
                            count = PlaybackState.Paused;
                        }
                    } else {
                        // For value 3 (READY), playingSubject is set to false and the position is
                        // taken from O(). If O() is unknown, it falls back to l(). If both are
                        // unknown, the position is not updated.
                        this.playingSubject.onNext(Boolean.FALSE);
                        long O = player.O();
                        BehaviorSubject subject = this.positionSubject;
                        // -9223372036854775807L marks an unknown time
                        if (O != -9223372036854775807L) {
                            subject.onNext(Long.valueOf(O));
                        } else {
                            long l = player.l();
                            if (l != -9223372036854775807L) {
                                subject.onNext(Long.valueOf(l));
                            }
                        }
                        if (player.t()) {
                            count = PlaybackState.Playing;
                        } else {
                            count = PlaybackState.Paused;
                        }
                    }
                }
            } else {
                count = PlaybackState.Idle;
            }
            // For value 4 (ENDED), the state is reported as Paused, and T(0L) is called before the
            // state is emitted.
            if (player.q() == 4) {
                player.T(0L);
            }
            LogLevel level = LogLevel.Debug;
            if (LoggerHolder.level.compareTo(level) <= 0) {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    if (logger.level.compareTo(level) <= 0) {
                        // The description is built only when a message will actually be written.
                        String description = describePlaybackState(player, count);
                        logger.writer.write(level, this.tag, description);
                    }
                } else {
                    Log.println(3, this.tag, describePlaybackState(player, count));
                }
            }
            // The refresh is emitted before the state, so the tick stream restarts even when the
            // state is null and nothing else is emitted.
            this.refreshSubject.emit(UnitValue.INSTANCE);
            if (count != null) {
                this.stateSubject.emit(count);
            }
        } else if (flags.bits.get(10)) {
            LogLevel level = LogLevel.Error;
            if (LoggerHolder.level.compareTo(level) <= 0) {
                Logger logger = LoggerHolder.logger;
                // If there is no error, or the error has no message, the log shows "<no message>".
                // The error is fetched only when logging is enabled. The Error state is emitted
                // either way.
                String message = "<no message>";
                if (logger != null) {
                    if (logger.level.compareTo(level) <= 0) {
                        Throwable error = player.h();
                        if (error != null) {
                            String errorMessage = error.getMessage();
                            if (errorMessage != null) {
                                message = errorMessage;
                            }
                        }
                        logger.writer.write(level, this.tag, "player error - ".concat(message));
                    }
                } else {
                    Throwable error = player.h();
                    if (error != null) {
                        String errorMessage = error.getMessage();
                        if (errorMessage != null) {
                            message = errorMessage;
                        }
                    }
                    // Priority 6 is android.util.Log ERROR, which matches LogLevel.Error.
                    Log.println(6, this.tag, "player error - ".concat(message));
                }
            }
            this.stateSubject.emit(PlaybackState.Error);
        } else if (flags.bits.get(7)) {
            PlaybackState count = null;
            // Only values 3 and 1 produce a state here. Any other value leaves stateSubject
            // unchanged, but the refresh still fires.
            if (player.q() == 3) {
                if (player.t()) {
                    count = PlaybackState.Playing;
                } else {
                    count = PlaybackState.Paused;
                }
            } else if (player.q() == 1) {
                count = PlaybackState.Idle;
            }
            LogLevel level = LogLevel.Debug;
            if (LoggerHolder.level.compareTo(level) <= 0) {
                Logger logger = LoggerHolder.logger;
                if (logger != null) {
                    if (logger.level.compareTo(level) <= 0) {
                        String description =
                                "callback - isPlaying changed, state="
                                        + player.q()
                                        + ", ["
                                        + player.d0()
                                        + "/"
                                        + player.O()
                                        + "], isPlaying="
                                        + player.t()
                                        + ", result="
                                        + count;
                        logger.writer.write(level, this.tag, description);
                    }
                } else {
                    Log.println(
                            3,
                            this.tag,
                            "callback - isPlaying changed, state="
                                    + player.q()
                                    + ", ["
                                    + player.d0()
                                    + "/"
                                    + player.O()
                                    + "], isPlaying="
                                    + player.t()
                                    + ", result="
                                    + count);
                }
            }
            this.refreshSubject.emit(UnitValue.INSTANCE);
            if (count != null) {
                this.stateSubject.emit(count);
            }
        } else if (flags.bits.get(13)) {
            // Seekability is re-read from the player only when bit 13 is the first flag set in the
            // batch.
            this.seekableSubject.emit(Boolean.valueOf(player.o()));
        }
    }
}
