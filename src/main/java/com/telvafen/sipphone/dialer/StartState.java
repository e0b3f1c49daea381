package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/** The result of a failed dialer item: the item with its error (success gives the item with null). */
public final class StartState implements Function {
    public final DialerManagerImpl manager;
    public final DialerItem item;

    public StartState(DialerManagerImpl manager, DialerItem item) {
        this.manager = manager;
        this.item = item;
    }

    @Override
    public Object apply(Object error) {
        return new Pair(item, (Throwable) error);
    }
}
