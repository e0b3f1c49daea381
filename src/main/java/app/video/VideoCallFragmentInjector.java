package app.video;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface VideoCallFragmentInjector {
}
