package app.debug;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface DebugFragmentInjector {
}
