package app.contacts;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface ContactDetailsFragmentInjector {
}
