/*
 * An empty marker interface that declares no members. Dialer actions such as ActivateCall and
 * ListUpdate implement it so they can share one type.
 */
package com.telvafen.sipphone.dialer;

public interface DialerAction2 {
}
