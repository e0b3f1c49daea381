package audio

/** The player a recording or voicemail plays through, under the name app.dispatch3.MultiFunction (kind 6) uses. */
typealias MediaPlayback = app.audio.ExoAudioPlayer
