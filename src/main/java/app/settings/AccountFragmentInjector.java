package app.settings;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface AccountFragmentInjector {
}
