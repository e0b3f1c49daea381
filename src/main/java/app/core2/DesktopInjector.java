package app.core2;

/** An injector or entry-point interface of ActivityComponent; no members. */
public interface DesktopInjector {
}
