/*
 * Declares an interface that has no members, so implementing it requires no methods.
 */
package com.telvafen.sipphone.dialer;

public interface DialerCallback2 {
}
