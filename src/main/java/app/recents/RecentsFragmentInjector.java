package app.recents;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface RecentsFragmentInjector {
}
