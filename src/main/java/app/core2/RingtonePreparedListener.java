/*
 * Starts the shared TweeterPlayer.player when preparation finishes, ignoring the passed player; a
 * null shared player fails checkNotNull.
 */
package app.core2;

import android.media.MediaPlayer;

import app.lang.NullChecks;

public final class RingtonePreparedListener implements MediaPlayer.OnPreparedListener {
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = TweeterPlayer.player;
        NullChecks.checkNotNull(mediaPlayer2);
        mediaPlayer2.start();
    }
}
