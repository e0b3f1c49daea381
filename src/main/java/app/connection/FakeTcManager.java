/*
 * Implements TcManager2 without touching the platform: the support and enabled checks always emit
 * true. Each placeCall or addIncomingCall emits a fresh FakeCall, so no two calls share a
 * listener.
 */
package app.connection;

import app.call.CallData;

public final class FakeTcManager implements TcManager2 {
    public static final String tag = "3CXPhone.".concat("FakeTcManager");

    @Override
    public final io.reactivex.rxjava3.core.Single isSupported() {
        return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
    }

    @Override
    public final String getTag() {
        return tag;
    }

    @Override
    public final io.reactivex.rxjava3.core.Single placeCall(CallData data) {
        le.h_2.e(data, "data");
        return io.reactivex.rxjava3.core.Single.just(new FakeCall());
    }

    @Override
    public final io.reactivex.rxjava3.core.Single addIncomingCall(CallData data) {
        // The call data is ignored, so nothing about the caller reaches the FakeCall.
        return io.reactivex.rxjava3.core.Single.just(new FakeCall());
    }

    @Override
    public final io.reactivex.rxjava3.core.Single isEnabled() {
        return io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
    }
}
