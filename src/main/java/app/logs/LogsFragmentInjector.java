package app.logs;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface LogsFragmentInjector {
}
