package pb

import app.audio.ExoAudioPlayer
import io.reactivex.rxjava3.functions.Function

/** Functions over a player the minifier merged; class id 9: on each tick, the player's position. */
class c_2(private val classId: Int, private val owner: Any?) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (classId) {
        else -> (owner as ExoAudioPlayer).player.currentPosition
    }
}
