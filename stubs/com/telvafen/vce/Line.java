// Stand-in for the voice engine's SIP line: it registers as soon as it is configured; events run on the engine looper.
package com.telvafen.vce;

import com.telvafen.vce.audio.NativeLooper;

import java.util.ArrayList;
import java.util.List;

public class Line {
    final ILineListener listener;
    final List<Call> calls = new ArrayList<>();
    LineCfg configuration;
    TunnelState tunnelState = new TunnelState(false, false, new MediaMode(true, true));

    Line(ILineListener listener) {
        this.listener = listener;
    }

    public void setConfiguration(LineCfg cfg) {
        configuration = cfg;
        if (cfg.getTransport() == 3) {
            tunnelState = new TunnelState(true, cfg.getTunnelEncryption(), new MediaMode(true, true));
            TunnelState state = tunnelState;
            NativeLooper.Companion.post(() -> listener.onTunnelState(this, state));
        }
        NativeLooper.Companion.post(() -> listener.onConnectionStateChange(true));
        register();
    }

    public void register() {
        NativeLooper.Companion.post(listener::registered);
    }

    public TunnelState getTunnelState() {
        return tunnelState;
    }

    public void unregister() {
        NativeLooper.Companion.post(() -> listener.unregistered(0));
    }

    public void freeResources() {
        for (Call call : new ArrayList<>(calls)) {
            call.end();
        }
        calls.clear();
        if (BizInterface.line == this) {
            BizInterface.line = null;
        }
    }

    public Call makeCall(String destination, ICallListener callListener) {
        Call call = new Call(this, false, destination, "", callListener);
        calls.add(call);
        call.fire(ICallListener::dialing);
        call.fire(ICallListener::ringing);
        NativeLooper.Companion.post(call::remoteAnswer);
        return call;
    }

    /** Takes over a call ringing elsewhere (INVITE with Replaces): it is answered without ringing. */
    public Call makePickupCall(String destination, String replaces, ICallListener callListener) {
        Call call = new Call(this, false, destination, "", callListener);
        calls.add(call);
        call.fire(ICallListener::dialing);
        NativeLooper.Companion.post(call::remoteAnswer);
        return call;
    }

    /** Ends a call of another device (the one with this Replaces header) and reports it done. */
    public boolean dropForeignCall(String replaces, ICall.RejectMethod method) {
        NativeLooper.Companion.post(() -> listener.callControlListener(this, replaces));
        return true;
    }

    /** Diverts a call ringing on another device (the one with this Replaces header) and reports it done. */
    public boolean divertForeignCall(String replaces, String destination) {
        NativeLooper.Companion.post(() -> listener.callControlListener(this, replaces));
        return true;
    }

    /** Raises an incoming call from the given number on this line. */
    public Call incomingCall(String number, String displayName) {
        Call call = new Call(this, true, number, displayName, null);
        calls.add(call);
        NativeLooper.Companion.post(() -> listener.newCall(this, call));
        call.fire(ICallListener::ringing);
        return call;
    }
}
