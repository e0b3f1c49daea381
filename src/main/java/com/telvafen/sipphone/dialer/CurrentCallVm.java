package com.telvafen.sipphone.dialer;

/** The current call's view model, as the dialer screen and the keypad type it. */
public interface CurrentCallVm {
}
