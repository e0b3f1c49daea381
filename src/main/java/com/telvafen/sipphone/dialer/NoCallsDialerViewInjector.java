package com.telvafen.sipphone.dialer;

/** The view component's injector interface for NoCallsDialerView. */
public interface NoCallsDialerViewInjector {
}
