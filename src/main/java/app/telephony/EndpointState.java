package app.telephony;

/** An action of the telephony lifecycle: StartAction or StopAction. */
public interface EndpointState {
}
