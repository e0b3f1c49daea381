/*
 * Accessors for the parts of an audio player view: a log tag, the seekbar, the position-duration
 * display and the play/pause button.
 */
package app.audio;

import com.telvafen.audio.AudioPlayerView$PlayPauseButton;
import com.telvafen.audio.AudioPlayerView$PositionDuration;
import com.telvafen.audio.AudioPlayerViewSeekbar;

public interface AudioPlayerViewHost {

    String getAudioPlayerViewTag();
    AudioPlayerViewSeekbar getSeekbar();
    AudioPlayerView$PositionDuration getPositionDuration();
    AudioPlayerView$PlayPauseButton getPlayPauseButton();
}
