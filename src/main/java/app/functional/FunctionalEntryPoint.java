package app.functional;

/** An injector or entry-point interface of ServiceProviders; no members. */
public interface FunctionalEntryPoint {
}
