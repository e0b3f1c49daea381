package app.recordings;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface RecordingsFragmentInjector {
}
