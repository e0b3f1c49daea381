package app.audio;

/** A request sent to the audio controller: play, resume, pause, seek, close or reset. */
public interface PlaybackAction {
}
