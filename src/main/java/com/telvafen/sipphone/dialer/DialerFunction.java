package com.telvafen.sipphone.dialer;

import app.myphone.MyPhoneState;

import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/** Predicates over one captured value that the minifier merged; kind 26 passes the server state of the profile whose key it holds. */
public final class DialerFunction implements Predicate {
    public final int kind;
    public final Object value;
    public final boolean flag;

    public DialerFunction(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 26: {
                MyPhoneState state = (MyPhoneState) item;
                Intrinsics.checkNotNullParameter(state, "it");
                return Intrinsics.areEqual(state.profile.getText(), value);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
