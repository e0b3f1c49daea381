package app.recordings;

/** The fragment component's injector interface for RecordingsFragment; no members. */
public interface RecordingsComponent {
}
