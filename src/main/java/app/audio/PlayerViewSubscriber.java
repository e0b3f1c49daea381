/*
 * Consumer callbacks that an AudioPlayerAttacher uses to wire its view to the player, with classId
 * choosing the callback. Id 7 starts playback from the attacher's stored URI, tag and position and
 * ignores its argument. Id 2 sets the play/pause icon from a PlaybackState. The remaining ids are
 * error handlers that log a Throwable at Error level under the view's own log tag, each naming the
 * stream that failed. All state comes from the owner and is read when each event arrives.
 */
package app.audio;

import android.net.Uri;

import app.core2.LogLevel;
import app.errors.ErrorFormat;

import com.telvafen.audio.AudioPlayerController;
import com.telvafen.sipphone.Logger;

import kotlin.NoWhenBranchMatchedException;

public final class PlayerViewSubscriber
implements io.reactivex.rxjava3.functions.Consumer {

    public final int classId;

    public final AudioPlayerAttacher owner;

    public PlayerViewSubscriber(AudioPlayerAttacher owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    @Override
    public void accept(Object a) {
        switch(this.classId) {
            case 7: {
                // controller.play gets the owner's position field as it stands when this event
                // fires, so playback starts from that position.
                AudioPlayerController controller = this.owner.audioController;
                Uri contentUri = this.owner.contentUri;
                KeypadViewModel tag = this.owner.tag;
                long position = this.owner.position;
                controller.play(contentUri, tag, position);
                break;
            }
            case 3: {
                Throwable error = (Throwable)a;
                Logger log = this.owner.log;
                String tag = this.owner.view.getAudioPlayerViewTag();
                LogLevel level = LogLevel.Error;
                // Error handlers log only when the owner's logger threshold is at or below Error;
                // otherwise the failure is dropped.
                if (log.level.compareTo(level) <= 0) {
                    // Only the error's message is logged, not its stack trace or cause.
                    log.compositeSink.log(level, tag, "getPlaybackStateStream failed - " + error.getMessage());
                }
                break;
            }
            case 1: {
                Throwable error = (Throwable)a;
                Logger log = this.owner.log;
                String tag = this.owner.view.getAudioPlayerViewTag();
                LogLevel level = LogLevel.Error;
                if (log.level.compareTo(level) <= 0) {
                    // The message comes from ErrorFormat.describe with a context label, not from
                    // getMessage() as in most of the other handlers.
                    log.compositeSink.log(level, tag, ErrorFormat.describe(error, "playBtn.clicks failed", true));
                }
                break;
            }
            case 0: {
                Throwable error = (Throwable)a;
                Logger log = this.owner.log;
                String tag = this.owner.view.getAudioPlayerViewTag();
                LogLevel level = LogLevel.Error;
                if (log.level.compareTo(level) <= 0) {
                    log.compositeSink.log(level, tag, "set position-duration stream failed - " + error.getMessage());
                }
                break;
            }
            case 6: {
                Throwable error = (Throwable)a;
                Logger log = this.owner.log;
                String tag = this.owner.view.getAudioPlayerViewTag();
                LogLevel level = LogLevel.Error;
                if (log.level.compareTo(level) <= 0) {
                    log.compositeSink.log(level, tag, "canSeekStream failed - " + error.getMessage());
                }
                break;
            }
            case 4: {
                Throwable error = (Throwable)a;
                Logger log = this.owner.log;
                String tag = this.owner.view.getAudioPlayerViewTag();
                LogLevel level = LogLevel.Error;
                if (log.level.compareTo(level) <= 0) {
                    log.compositeSink.log(level, tag, "seekbar.changes failed - " + error.getMessage());
                }
                break;
            }
            case 2: {
                PlaybackState state = (PlaybackState)a;
                // The icon is chosen by ordinal rather than by constant: ordinal 1 gets the pause
                // icon, ordinals 0, 2 and 3 get the play icon, and any other ordinal throws
                // NoWhenBranchMatchedException before setIcon is called.
                int ordinal = state.ordinal();
                int icon;
                if (ordinal == 0) {
                    icon = this.owner.view
                        .getPlayPauseButton()
                        .getPlayIconRes();
                } else if (ordinal == 1) {
                    icon = this.owner.view
                        .getPlayPauseButton()
                        .getPauseIconRes();
                } else if (ordinal == 2 || ordinal == 3) {
                    icon = this.owner.view
                        .getPlayPauseButton()
                        .getPlayIconRes();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // The button is fetched from the view again on every event rather than cached.
                this.owner
                    .view
                    .getPlayPauseButton()
                    .setIcon(icon);
                break;
            }
            case 5: {
                Throwable error = (Throwable)a;
                Logger log = this.owner.log;
                String tag = this.owner.view.getAudioPlayerViewTag();
                LogLevel level = LogLevel.Error;
                if (log.level.compareTo(level) <= 0) {
                    log.compositeSink.log(level, tag, "getPlaybackProgressStream failed - " + error.getMessage());
                }
                break;
            }
            default: {
                // The default branch handles any other id the same way as id 1, with the same
                // playBtn.clicks label.
                Throwable error = (Throwable)a;
                Logger log = this.owner.log;
                String tag = this.owner.view.getAudioPlayerViewTag();
                LogLevel level = LogLevel.Error;
                if (log.level.compareTo(level) <= 0) {
                    log.compositeSink.log(level, tag, ErrorFormat.describe(error, "playBtn.clicks failed", true));
                }
                break;
            }
        }
    }
}
