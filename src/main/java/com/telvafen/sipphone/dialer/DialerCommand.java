/*
 * Declares no methods and only gives dialer command types a shared type.
 */
package com.telvafen.sipphone.dialer;

public interface DialerCommand {}
