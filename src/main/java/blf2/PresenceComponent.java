package blf2;

/** The fragment component's injector interface for PresenceFragment; no members. */
public interface PresenceComponent {
}
