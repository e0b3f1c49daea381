package app.voicemail;

/** An injector or entry-point interface of FragmentHost; no members. */
public interface VoicemailFragmentInjector {
}
