/*
 * Zero-argument callback that hands the number from a Voicemail action, together with the
 * fragment's desktop, to DesktopFragmented.showKeepActiveEvents with the fixed arguments null,
 * true and 2.
 */
package com.telvafen.sipphone.callhistory;

import com.telvafen.sipphone.DesktopFragmented;

import kotlin.Unit;

public final class CallVoicemailAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CallHistoryFragment fragment;

    public final CallHistoryContract$Action action;

    public CallVoicemailAction(CallHistoryFragment fragment, CallHistoryContract$Action action2) {
        super(0);
        this.fragment = fragment;
        this.action = action2;
    }

    @Override
    public final Object invoke() {
        DesktopFragmented.showKeepActiveEvents(this.fragment.getDesktop(), ((CallHistoryContract$Action.Voicemail) this.action).getNumber(), null, true, 2);
        return Unit.INSTANCE;
    }
}
