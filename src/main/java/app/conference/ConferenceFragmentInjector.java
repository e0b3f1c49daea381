package app.conference;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface ConferenceFragmentInjector {
}
