package app.about;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface AboutFragmentInjector {
}
