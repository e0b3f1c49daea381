/*
 * Sends a pause or play command to an ExoAudioPlayer's ExoPlayer as an RxJava Action. Kind 0
 * pauses and any other kind resumes, each logging the command at Debug first.
 */
package app.audio;

import android.util.Log;

import app.core2.LogLevel;
import app.core2.LoggerHolder;

import io.reactivex.rxjava3.functions.Action;

import com.telvafen.sipphone.Logger;

public final class PlayerCommandTask implements Action {
    public final int kind;
    public final ExoAudioPlayer owner;

    public PlayerCommandTask(ExoAudioPlayer exoAudioPlayer, int i) {
        this.kind = i;
        this.owner = exoAudioPlayer;
    }

    @Override
    public final void run() {
        ExoAudioPlayer exoAudioPlayer = this.owner;
        switch (this.kind) {
            case 0: {
                LogLevel level = LogLevel.Debug;
                // The global level is checked first, then the installed Logger's level; with no
                // Logger, the line goes to android Log at priority 3 (DEBUG).
                if (LoggerHolder.level.compareTo(level) <= 0) {
                    Logger logger = LoggerHolder.logger;
                    String tag = exoAudioPlayer.tag;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.writer.write(level, tag, "pause");
                        }
                    } else {
                        Log.println(3, tag, "pause");
                    }
                }
                // Only the command is sent here; the resulting state reaches subscribers later,
                // through onEvents.
                exoAudioPlayer.player.pause();
                return;
            }
            default: {
                LogLevel level = LogLevel.Debug;
                if (LoggerHolder.level.compareTo(level) <= 0) {
                    Logger logger = LoggerHolder.logger;
                    String tag = exoAudioPlayer.tag;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.writer.write(level, tag, "resume");
                        }
                    } else {
                        Log.println(3, tag, "resume");
                    }
                }
                // play continues from the current position, which is 0 after playback has ended,
                // because onEvents seeks back on ENDED.
                exoAudioPlayer.player.play();
                return;
            }
        }
    }
}
