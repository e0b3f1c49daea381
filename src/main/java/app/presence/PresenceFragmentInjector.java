package app.presence;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface PresenceFragmentInjector {
}
