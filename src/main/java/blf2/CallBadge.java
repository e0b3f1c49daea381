package blf2;

/** Colleagues' presence (PresenceService), as the BLF and group screens hold it. */
public interface CallBadge {
}
