package app.core2;

/** An injector or entry-point interface of the singleton component (AppComponent); no members. */
public interface ViewTargetBase {
}
