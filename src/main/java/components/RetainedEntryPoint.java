package components;

/** An injector or entry-point interface of ActivityRetainedComponent; no members. */
public interface RetainedEntryPoint {
}
