package blf2;

/** An action on a colleague from the presence panel: call the mobile, send an SMS. */
public abstract class ConferenceState2 {
}
