/*
 * Logs the values flowing through the ExoAudioPlayer state streams, serving as the doOnEach
 * consumer of each one, with kind choosing the message. Kinds 0 to 3 log at Debug for the
 * seekable, duration, playingSubject and playback-state streams. Any other kind logs position
 * values at Verbose.
 */
package app.audio;

import android.util.Log;

import app.core2.LogLevel;
import app.core2.LoggerHolder;
import app.util.StringUtils;

import io.reactivex.rxjava3.functions.Consumer;

import com.telvafen.sipphone.Logger;

public final class PlayerStateConsumer implements Consumer {
    /**
     * Must match the stream it is attached to: the constructor pairs 0 with seekableSubject, 1
     * with positionSubject, 2 with playingSubject, 3 with stateSubject and 4 with the position
     * chain.
     */
    public final int kind;
    public final ExoAudioPlayer owner;

    public PlayerStateConsumer(ExoAudioPlayer exoAudioPlayer, int i) {
        this.kind = i;
        this.owner = exoAudioPlayer;
    }

    @Override
    public final void accept(Object value) {
        ExoAudioPlayer exoAudioPlayer = this.owner;
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if a consumer of this kind is attached to a
                // stream carrying another type.
                Boolean bool = (Boolean) value;
                String tag = exoAudioPlayer.tag;
                LogLevel level = LogLevel.Debug;
                // The global LoggerHolder level gates first, then the installed Logger's level;
                // with no Logger, the message goes to android Log at priority 3 (DEBUG), as in
                // kinds 1 to 3.
                if (LoggerHolder.level.compareTo(level) <= 0) {
                    Logger logger = LoggerHolder.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.writer.write(level, tag, "can seek - " + bool);
                        }
                    } else {
                        Log.println(3, tag, "can seek - " + bool);
                    }
                }
                return;
            }
            case 1: {
                // The stream carries the duration published on READY, or 0 from the initial value
                // and from close.
                Long l = (Long) value;
                String tag = exoAudioPlayer.tag;
                LogLevel level = LogLevel.Debug;
                if (LoggerHolder.level.compareTo(level) <= 0) {
                    Logger logger = LoggerHolder.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.writer.write(level, tag, "duration - " + l);
                        }
                    } else {
                        Log.println(3, tag, "duration - " + l);
                    }
                }
                return;
            }
            case 2: {
                Boolean bool2 = (Boolean) value;
                String tag = exoAudioPlayer.tag;
                LogLevel level = LogLevel.Debug;
                if (LoggerHolder.level.compareTo(level) <= 0) {
                    Logger logger = LoggerHolder.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.writer.write(level, tag, "is seeking - " + bool2);
                        }
                    } else {
                        Log.println(3, tag, "is seeking - " + bool2);
                    }
                }
                return;
            }
            case 3: {
                // Values are the PlaybackState values pushed by onEvents and close.
                PlaybackState playbackState = (PlaybackState) value;
                String tag = exoAudioPlayer.tag;
                LogLevel level = LogLevel.Debug;
                if (LoggerHolder.level.compareTo(level) <= 0) {
                    Logger logger = LoggerHolder.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.writer.write(level, tag, "playback state - " + playbackState);
                        }
                    } else {
                        Log.println(3, tag, "playback state - " + playbackState);
                    }
                }
                return;
            }
            default: {
                // Any Number is accepted, so the value is read through longValue instead of a cast
                // to Long.
                long longValue = ((Number) value).longValue();
                String tag = exoAudioPlayer.tag;
                // Position uses Verbose, and its fallback uses priority 2 (VERBOSE), so it stays
                // hidden at the Debug level where the other kinds still print.
                LogLevel level = LogLevel.Verbose;
                if (LoggerHolder.level.compareTo(level) <= 0) {
                    Logger logger = LoggerHolder.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            // The Logger path builds the text with StringUtils.withPrefix, while
                            // the fallback uses plain concatenation.
                            logger.writer.write(level, tag, StringUtils.withPrefix(longValue, "position - "));
                        }
                    } else {
                        Log.println(2, tag, "position - " + longValue);
                    }
                }
                return;
            }
        }
    }
}
