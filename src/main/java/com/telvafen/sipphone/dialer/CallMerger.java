package com.telvafen.sipphone.dialer;

import app.actions.CallListItem;

import kotlin.jvm.functions.Function1;

/** Selectors of the dialer's call list the minifier merged; kind 1: the time a call was created, the sort key of the list. */
public final class CallMerger implements Function1 {
    public final int kind;

    public CallMerger(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((CallListItem) item).createTime;
    }
}
