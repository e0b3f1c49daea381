package app.history;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface HistoryFragmentInjector {
}
