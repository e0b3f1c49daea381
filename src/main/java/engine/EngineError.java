package engine;

/** Why an engine start or stop failed. */
public enum EngineError {
    VCE_ERROR
}
