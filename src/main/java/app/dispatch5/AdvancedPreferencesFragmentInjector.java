package app.dispatch5;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface AdvancedPreferencesFragmentInjector {
}
