package com.telvafen.sipphone.dialer;

/** What resolving the dialer's input gives: a SuccessState, or an ErrorState with the failure. */
public interface CallResult extends DialerEvent {
}
