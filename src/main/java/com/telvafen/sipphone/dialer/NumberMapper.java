package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Function;

/**
 * Gives the captured number once the phone-system session has answered (kind 0: the voicemail
 * number to dial); the session value itself only gates the call.
 */
public final class NumberMapper implements Function {
    public final int kind;
    public final String number;
    public final boolean flag;

    public NumberMapper(int kind, String number, boolean flag) {
        this.kind = kind;
        this.number = number;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object state) {
        return number;
    }
}
