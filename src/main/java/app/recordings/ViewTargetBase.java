package app.recordings;

/** The recordings service (RecordingsService): searching, playing and deleting recordings on the phone system. */
public interface ViewTargetBase {
}
