package app.telephony;

/** Stop the telephony: unregister, shut the engine down and release the call listeners. */
public final class StopAction implements EndpointState {
    public static final StopAction INSTANCE = new StopAction();

    private StopAction() {
    }

    @Override
    public String toString() {
        return "Stop";
    }
}
