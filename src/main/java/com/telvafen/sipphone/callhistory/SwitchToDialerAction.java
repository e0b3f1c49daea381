/*
 * When run as a Kotlin function, asks the fragment's navigator to switch to the dialer with the
 * number of an EditAndCall action. It throws Kotlin's uninitialized-property exception when the
 * navigator was never injected, and ClassCastException when the action is not EditAndCall.
 */
package com.telvafen.sipphone.callhistory;

import com.telvafen.sipphone.DesktopFragmented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchToDialerAction extends Lambda implements Function0 {
    public final CallHistoryContract$Action action;
    public final CallHistoryFragment fragment;

    public SwitchToDialerAction(CallHistoryFragment fragment, CallHistoryContract$Action action) {
        super(0);
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        DesktopFragmented desktopFragmented = this.fragment.navigator;
        if (desktopFragmented != null) {
            desktopFragmented.switchToDialer(((CallHistoryContract$Action.EditAndCall) this.action).getNumber());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }
}
