/*
 * Zero-argument callback that sends an email to the address carried by an Email action, using the
 * fragment's context.
 */
package com.telvafen.sipphone.callhistory;

import android.content.Context;
import android.content.ContextWrapper;

import app.imaging.IntentUtilsKt;

import kotlin.Unit;

public final class CallEmailAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CallHistoryFragment fragment;

    public final CallHistoryContract$Action action;

    public CallEmailAction(CallHistoryFragment fragment, CallHistoryContract$Action action2) {
        super(0);
        this.fragment = fragment;
        this.action = action2;
    }

    @Override
    public final Object invoke() {
        // getContext() is null while the fragment is not attached; the action then does nothing
        // and still returns Unit. The cast needs the context to be a ContextWrapper.
        Context context = this.fragment.getContext();
        if (context != null) {
            IntentUtilsKt.sendEmail((ContextWrapper) context, ((CallHistoryContract$Action.Email) this.action).getEmail());
        }
        return Unit.INSTANCE;
    }
}
