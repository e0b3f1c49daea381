// Stand-in for the voice engine's call listener (events of every call of a line).
package com.telvafen.vce;

public interface ICallListener {
    void RemoteAttachedDataChanged(ICall call);

    void RequestFailed(ICall call, int requestType, int statusCode, String text);

    void dialing(ICall call);

    void ended(ICall call);

    void established(ICall call);

    void held(ICall call);

    void hold(ICall call);

    void recovering(ICall call, boolean active);

    void ringing(ICall call);

    void videoInStarted(ICall call);

    void videoInStopped(ICall call);

    void videoInWndSizeChanged(ICall call);

    void videoOutStarted(ICall call);

    void videoOutStopped(ICall call);
}
