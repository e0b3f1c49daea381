package com.telvafen.sipphone.dialer;

/** MainButtonActionHandler under the name the dialer screen subscribes it by. */
public final class MainButtonHandler extends MainButtonActionHandler {
    public MainButtonHandler(DialerFragment fragment) {
        super(fragment);
    }
}
