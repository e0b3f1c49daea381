package com.telvafen.sipphone.dialer;

/**
 * Marker interface with no members for dialer results.
 */
public interface DialerResult {}
