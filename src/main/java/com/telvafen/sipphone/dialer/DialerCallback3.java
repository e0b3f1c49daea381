/*
 * A marker interface that adds nothing to CurrentCallVm.
 */
package com.telvafen.sipphone.dialer;

public interface DialerCallback3 extends CurrentCallVm {
}
