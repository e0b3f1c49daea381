/*
 * This RxJava Action performs one side effect, and the constructor used decides which. Built with
 * a Vibrator, it vibrates once for the stored duration. Built with an ExoAudioPlayer, it seeks the
 * current media item to the stored position, signalling playback first. The long value is
 * therefore a duration converted through Duration2 in the first case and a seek position passed
 * straight to ExoPlayer in the second.
 */
package app.notification;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;

import app.audio.ExoAudioPlayer;

import com.google.android.exoplayer2.ExoPlayer;

import runtime.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

import time.Duration2;

public final class DelayedAction implements Action {
    /**
     * Set only by the constructors: 0 for vibration, 1 for seeking; run treats every non-zero kind
     * as a seek.
     */
    public final int kind;
    public final long value;
    public final Object target;

    public DelayedAction(long delay, Vibrator receiver) {
        this.kind = 0;
        this.value = delay;
        this.target = receiver;
    }

    public DelayedAction(ExoAudioPlayer receiver, long value) {
        this.kind = 1;
        this.target = receiver;
        this.value = value;
    }

    public final void run() {
        long value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Vibrator vibrator = (Vibrator)target;
                    Intrinsics.checkNotNullParameter(vibrator, "$vib");
                    // The stored value is a duration in Duration2 form, so it is converted to
                    // whole milliseconds before the effect is built.
                    vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                    Duration2.inWholeMilliseconds(value),
                                    VibrationEffect.DEFAULT_AMPLITUDE));
                    return;
                }
            default:
                {
                    ExoAudioPlayer view = (ExoAudioPlayer)target;
                    ExoPlayer player = view.player;
                    // Read once so that the log line and the seek decision see the same answer.
                    boolean seekable = player.isCurrentMediaItemSeekable();

                    Logger logger = AppLog.logger;
                    // The global level is checked first so the message is only built when debug
                    // logging is on; with no logger configured, the line goes to android.util.Log
                    // at priority 3 (debug).
                    if (AppLog.level.compareTo(LogLevel.Debug) <= 0) {
                        Logger log = AppLog.logger;
                        String str = view.tag;
                        if (log != null) {
                            if (log.level.compareTo(LogLevel.Debug) <= 0) {
                                String message = "seek - pos=" + value + ", canSeek=" + seekable;
                                log.compositeSink.write(LogLevel.Debug, str, message);
                            }
                        } else {
                            Log.println(3, str, "seek - pos=" + value + ", canSeek=" + seekable);
                        }
                    }
                    // A non-seekable item is left as it is. Otherwise the player is marked as
                    // playing before the seek, so subscribers of playingSubject see that value
                    // before the position changes.
                    if (seekable) {
                        view.playingSubject.onNext(Boolean.TRUE);
                        player.seekTo(player.getCurrentMediaItemIndex(), value);
                    }
                    return;
                }
        }
    }
}
