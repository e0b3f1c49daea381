package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Fallbacks of a dialled number's lookups (kind 10: when the prefix of group value does not arrive,
 * the number is dialled without one, an empty prefix).
 */
public final class DialerCallConsumer implements Function {
    public final int kind;
    public final Object value;
    public final boolean flag;

    public DialerCallConsumer(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public Object apply(Object error) {
        return Single.just("");
    }
}
