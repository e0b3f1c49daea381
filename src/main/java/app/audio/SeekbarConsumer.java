/*
 * Consumer bound to one seekbar: classId 0 receives a PlaybackProgress and binds it as the
 * seekbar's position, and any other id receives a Boolean that enables or disables the seekbar.
 */
package app.audio;

import com.telvafen.audio.AudioPlayerViewSeekbar;

public final class SeekbarConsumer
implements io.reactivex.rxjava3.functions.Consumer {

    public final int classId;

    public final AudioPlayerViewSeekbar seekbar;

    public SeekbarConsumer(AudioPlayerViewSeekbar seekbar, int classId) {
        this.classId = classId;
        this.seekbar = seekbar;
    }

    @Override
    public void accept(Object b) {
        PlaybackProgress progress;
        switch(this.classId) {
            case 0:
                progress = (PlaybackProgress)b;
                this.seekbar.bindPosition(progress);
                break;
            default:
                // A null value here throws NullPointerException when it is unboxed.
                this.seekbar
                    .setEnabled
                        (((Boolean)b)
                        .booleanValue());
                break;
        }
    }
}
