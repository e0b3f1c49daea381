package app.recording;

/** An injector or entry-point interface of ComponentHolder2; no members. */
public interface RecordingEntryPoint {
}
