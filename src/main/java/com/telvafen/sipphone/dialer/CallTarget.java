/*
 * Marker type for dialer events that name something a call can be placed to.
 */
package com.telvafen.sipphone.dialer;

public interface CallTarget extends DialerEvent {
}
