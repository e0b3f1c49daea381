/*
 * Marker interface for dialer events; it declares no members.
 */
package com.telvafen.sipphone.dialer;

public interface DialerEvent {
}
