/*
 * Marker interface with no members; it carries no behaviour of its own.
 */
package com.telvafen.sipphone.dialer;

public interface ConferenceAction {
}
