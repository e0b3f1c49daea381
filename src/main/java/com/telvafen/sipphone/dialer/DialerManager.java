package com.telvafen.sipphone.dialer;

/** The dialer manager as screens and view models know it (DialerManagerImpl); also a DialerResult. */
public interface DialerManager extends DialerResult {
}
