package app.common;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface StorageFragmentInjector {
}
