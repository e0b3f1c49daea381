package app.connection;

import app.call.CallData;

/**
 * Always reports itself supported and enabled, and returns a new FakeCall for every call. Nothing
 * reaches Telecom.
 */
public final class FakeTcManager implements TcManager2 {
    public static final String tag = "3CXPhone.".concat("FakeTcManager");

    @Override
    public final wc.q_2 isSupported() {
        return wc.q_2.g(Boolean.TRUE);
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final wc.q_2 placeCall(CallData data) {
        le.h_2.e(data, "data");
        return wc.q_2.g(new FakeCall());
    }

    @Override
    public final wc.q_2 addIncomingCall(CallData data) {
        return wc.q_2.g(new FakeCall());
    }

    @Override
    public final wc.q_2 isEnabled() {
        return wc.q_2.g(Boolean.TRUE);
    }
}
