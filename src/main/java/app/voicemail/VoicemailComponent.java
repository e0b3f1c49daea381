package app.voicemail;

/** The fragment component's injector interface for VoicemailsFragment; no members. */
public interface VoicemailComponent {
}
