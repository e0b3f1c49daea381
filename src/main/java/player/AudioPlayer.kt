package player

import android.content.Context
import android.media.MediaPlayer

/** The chat screen's own player for message sounds; stopped (and released) when the screen stops. */
class AudioPlayer(val context: Context) {
    var mediaPlayer: MediaPlayer? = null

    fun stop() {
        mediaPlayer?.let {
            it.stop()
            it.release()
        }
        mediaPlayer = null
    }
}
