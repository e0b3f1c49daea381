package app.core2;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface CoreFragmentInjector {
}
