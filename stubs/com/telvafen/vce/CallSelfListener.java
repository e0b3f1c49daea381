// Stand-in for the voice engine's per-call listener.
package com.telvafen.vce;

public interface CallSelfListener {
    void RemoteAttachedDataChanged();

    void RequestFailed(int requestType, int statusCode, String text);

    void dialing();

    void ended();

    void established();

    void held();

    void hold();

    void recovering(boolean active);

    void ringing();

    void videoInStarted();

    void videoInStopped();

    void videoInWndSizeChanged();

    void videoOutStarted();

    void videoOutStopped();
}
