/*
 * Zero-argument callback that switches the fragment's navigator to the dialer, passing the number
 * carried by a Dial action.
 */
package com.telvafen.sipphone.callhistory;

import com.telvafen.sipphone.DesktopFragmented;

import le.Intrinsics;

import kotlin.Unit;

public final class CallDialAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CallHistoryFragment fragment;

    public final CallHistoryContract$Action action;

    public CallDialAction(CallHistoryFragment fragment, CallHistoryContract$Action action2) {
        super(0);
        this.fragment = fragment;
        this.action = action2;
    }

    @Override
    public final Object invoke() {
        // navigator is read when the callback runs, not when it is built, so it must be assigned
        // by then; if it is still null the call is reported as an uninitialized property and
        // nothing is dialed.
        DesktopFragmented navigator = this.fragment.navigator;
        if (navigator != null) {
            navigator.switchToDialer(((CallHistoryContract$Action.Dial) this.action).getNumber());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }
}
