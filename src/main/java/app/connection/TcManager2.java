package app.connection;

import app.call.CallData;

/**
 * Call manager contract. FakeTcManager answers every method with an immediate value.
 */
public interface TcManager2 {
    wc.q_2 addIncomingCall(CallData callData);

    String getTag();

    wc.q_2 isEnabled();

    wc.q_2 isSupported();

    wc.q_2 placeCall(CallData callData);
}
