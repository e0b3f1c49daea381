package app.call;

/**
 * Call lifecycle callbacks keyed by call id. PhoneCore forwards them to CallManager.
 */
public interface CallEventListener {
    void onCallCreated(String id);

    void onCallRemoved(String id);

    void onCallStateChanged(String id, CallMerger state);

    void onCallTerminated(String id);
}
