package engine;

/** Status of the voice engine as EngineWrapper tracks it. */
public enum EngineState {
    STARTING,
    STOPPED,
    RUNNING,
    STOPPING
}
