/*
 * Per-call event callbacks keyed by call id; each default method only forwards to its on-prefixed
 * counterpart, so an implementer supplies just the four abstract ones.
 */
package app.call;

public interface CallEventListener {
    void onAnswer(String id);

    void onShowIncomingCallUI(String id);

    void onCallStateChanged(String id, CallMerger state);

    void onSilence(String id);

    default void setState(String id, CallMerger state) {
        onCallStateChanged(id, state);
    }

    default void answer(String id) {
        onAnswer(id);
    }

    default void showIncomingUi(String id) {
        onShowIncomingCallUI(id);
    }
}
