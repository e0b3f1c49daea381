package app.meetings;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface MeetingFragmentInjector {
}
