// Stand-in for the voice engine's line listener.
package com.telvafen.vce;

public interface ILineListener {
    void newCall(Line line, ICall call);

    void registered();

    void unregistered(int code);

    void onConnectionStateChange(boolean isConnected);

    void onTunnelState(Line line, TunnelState state);

    void callControlListener(Line line, String replaces);
}
