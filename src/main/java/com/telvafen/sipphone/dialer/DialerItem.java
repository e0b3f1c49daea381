/*
 * Marker interface for dialer list entries; Voicemail implements it.
 */
package com.telvafen.sipphone.dialer;

public interface DialerItem {
}
