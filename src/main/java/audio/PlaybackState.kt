package audio

/** A player's state: what it plays and whether that playback is going on. */
class PlaybackState(@JvmField val source: AudioSource?, private val active: Boolean) {
    fun isActive(): Boolean = active
}
