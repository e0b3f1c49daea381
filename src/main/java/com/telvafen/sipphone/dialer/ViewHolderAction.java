package com.telvafen.sipphone.dialer;

import app.calls.Call2;
import app.calls.CallConnection;

/**
 * Attended transfer set-up (kind 1): the call in progress, handed to {@link #handle}, takes the
 * new call to the transfer target as the call it will be joined with.
 */
public final class ViewHolderAction {
    public final Call2 call;
    public final int kind;
    public final DialerManagerImpl manager;

    public ViewHolderAction(Call2 call, int kind, DialerManagerImpl manager) {
        this.call = call;
        this.kind = kind;
        this.manager = manager;
    }

    public void handle(Object activeCall) {
        ((CallConnection) activeCall).setAttTransferCall(call);
    }
}
