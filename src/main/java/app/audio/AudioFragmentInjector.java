package app.audio;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface AudioFragmentInjector {
}
