package app.dispatch;

/** Hands out the track ids of a transport stream's readers (ExoPlayer's track id generator). */
public interface TrackSink {
}
