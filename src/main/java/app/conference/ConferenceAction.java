package app.conference;

/**
 * An action the schedule screen hands to the fragment: JoinConf or OpenExternalUrl.
 */
public interface ConferenceAction extends ConferenceEvent {
}
