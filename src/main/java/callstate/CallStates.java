package callstate;

/** The log tag of the call-state monitor. */
public final class CallStates {
    public static final String TAG = "SipDialer.".concat("CallStates");
}
