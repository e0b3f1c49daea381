package app.chat;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface ChatFragmentInjector {
}
