package audio;

/** What the audio player dialog shows: the player, a download in progress or a failed download. */
public enum PlayerState {
    Play,
    DownloadWithEstimation,
    DownloadNoEstimation,
    DownloadFailed
}
