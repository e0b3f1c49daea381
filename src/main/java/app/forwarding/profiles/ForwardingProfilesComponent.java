package app.forwarding.profiles;

/** The fragment component's injector interface for ChangeProfileStatusFragment; no members. */
public interface ForwardingProfilesComponent {
}
