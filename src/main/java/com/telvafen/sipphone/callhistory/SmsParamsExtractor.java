/*
 * Shared single-argument function that returns the SMS parameters of an Sms action and null for
 * any other action. A null input also gives null, because instanceof is false for null.
 */
package com.telvafen.sipphone.callhistory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SmsParamsExtractor extends Lambda implements Function1 {

    public static final SmsParamsExtractor INSTANCE = new SmsParamsExtractor(1);

    public SmsParamsExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        CallHistoryContract$Action action = (CallHistoryContract$Action) p1;
        CallHistoryContract$Action.Sms sms = action instanceof CallHistoryContract$Action.Sms ? (CallHistoryContract$Action.Sms) action : null;
        if (sms != null) {
            return sms.getParams();
        }
        return null;
    }
}
