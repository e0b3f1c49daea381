package com.telvafen.sipphone.dialer;

/** DialerSubscriptionHandler under the name the dialer screen subscribes it by. */
public final class DialerActionHandler extends DialerSubscriptionHandler {
    public DialerActionHandler(DialerFragment fragment, int index) {
        super(fragment, index);
    }
}
