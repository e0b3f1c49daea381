package audio

/** What an audio player plays (a recording, a voicemail, a chat file). */
interface AudioSource
