package app.queues;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface QueueFragmentInjector {
}
