package app.forwarding;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface ForwardingFragmentInjector {
}
