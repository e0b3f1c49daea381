package app.status;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface StatusListFragmentInjector {
}
