package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Predicate;

/** Predicates by kind; 14 passes the settings keys equal to key (negated when inverse is set). */
public final class KeyMatcher implements Predicate {
    public final int kind;
    public final String key;
    public final boolean inverse;

    public KeyMatcher(int kind, String key, boolean inverse) {
        this.kind = kind;
        this.key = key;
        this.inverse = inverse;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            default:
                return key.equals(value) != inverse;
        }
    }
}
