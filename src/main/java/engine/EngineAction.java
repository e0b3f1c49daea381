package engine;

/** What EngineController is asked to do with the engine; NOPE when nothing is wanted. */
public enum EngineAction {
    STOP,
    START,
    RESTART,
    NOPE
}
