package app.conference;

/**
 * One-shot event of the schedule screen; see ConferenceAction.
 */
public interface ConferenceEvent {
}
