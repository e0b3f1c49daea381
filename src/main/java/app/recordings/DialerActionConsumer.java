package app.recordings;

/** The recordings download manager (RecordingsDownloadManager): downloads of recordings by job name. */
public interface DialerActionConsumer {
}
