/*
 * Runs one of two shutdown steps of AudioPlayerControllerImpl as an RxJava Action, chosen by kind.
 * Kind 0 logs "close" and closes the controller's player holder; every other kind calls release on
 * the controller.
 */
package app.audio;

import app.core2.LogLevel;

import io.reactivex.rxjava3.functions.Action;

import com.telvafen.sipphone.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerCloseTask implements Action {
    public final int kind;
    public final AudioPlayerControllerImpl owner;

    public PlayerCloseTask(AudioPlayerControllerImpl audioPlayerControllerImpl, int i) {
        this.kind = i;
        this.owner = audioPlayerControllerImpl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioPlayerControllerImpl audioPlayerControllerImpl = this.owner;
                Intrinsics.checkNotNullParameter(audioPlayerControllerImpl, "this$0");
                LogLevel level = LogLevel.Debug;
                // Uses the controller's own Logger and tag, gated only by that logger's level,
                // with no android Log fallback.
                Logger logger = audioPlayerControllerImpl.logger;
                if (logger.level.compareTo(level) <= 0) {
                    String tag = AudioPlayerControllerImpl.TAG;
                    logger.writer.write(level, tag, "close");
                }
                // Only the holder is closed here; releasing the controller is the other kind's
                // job.
                audioPlayerControllerImpl.playerHolder.close();
                break;
            default:
                AudioPlayerControllerImpl audioPlayerControllerImpl2 = this.owner;
                Intrinsics.checkNotNullParameter(audioPlayerControllerImpl2, "this$0");
                audioPlayerControllerImpl2.release();
                break;
        }
    }
}
