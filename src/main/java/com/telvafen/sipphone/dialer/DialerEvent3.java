/*
 * An empty marker interface that declares no members; types tag themselves by implementing it.
 */
package com.telvafen.sipphone.dialer;

public interface DialerEvent3 {
}
