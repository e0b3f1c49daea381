/*
 * Two Kotlin one-argument functions share this class, and kind picks which one runs. Kind 0 turns
 * an Optional of ActiveCallData into its callId, or null when the Optional is empty. Kind 1
 * returns its input cast to CallListItem, or null for anything else.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.dialer.callslist.ActiveCallData;

import java.util.Optional;

import app.actions.CallListItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActiveCallDataMapper extends Lambda implements Function1 {
    public static final ActiveCallDataMapper eventCast = new ActiveCallDataMapper(1, 1);
    public static final ActiveCallDataMapper activeCallMapper = new ActiveCallDataMapper(1, 0);
    public final int kind;

    /**
     * The first argument goes to Lambda as the arity (1). The second becomes kind, which invoke
     * switches on.
     */
    public ActiveCallDataMapper(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                ActiveCallData activeCallData = (ActiveCallData) (optional.isPresent() ? optional.get() : null);
                return activeCallData != null ? activeCallData.callId : null;
            // Any kind other than 0, not just 1, takes this branch.
            default:
                return obj instanceof CallListItem ? (CallListItem) obj : null;
        }
    }
}
