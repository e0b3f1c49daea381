package app.blf;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface BlfFragmentInjector {
}
