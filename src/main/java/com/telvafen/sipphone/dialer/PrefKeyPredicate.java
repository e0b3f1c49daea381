package com.telvafen.sipphone.dialer;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import app.calls.CallConnection;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.List;
import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate and function lambdas over one captured value that the minifier merged; kind picks
 * the lambda: 1 finds the call of a list by its id, 15 and 17 pass a changed settings key only when it is the watched key, 16 gives a
 * stored string or the fallback when none is stored, 8 names a file by the key in the given folder,
 * 21 dials the conference number followed by the PIN.
 */
public final class PrefKeyPredicate implements Predicate, Function {
    public final int kind;
    public final Object value;
    public final boolean flag;

    public PrefKeyPredicate(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 15:
            case 17:
                return Intrinsics.areEqual(item, value);
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 1: {
                // the call of the list whose id is the captured one, if still there
                for (Object call : (List) item) {
                    if (Intrinsics.areEqual(((CallConnection) call).callData.id, value)) {
                        return Observable.just(Optional.of(call));
                    }
                }
                return Observable.just(Optional.empty());
            }
            case 8:
                return new File((File) item, (String) value);
            case 16: {
                Optional stored = (Optional) item;
                return stored.isPresent() ? stored.get() : value;
            }
            case 21:
                // the conference number, "*" and the PIN (a dialable joiner: the dialer strips pauses)
                return item + "*" + value;
            default:
                throw new AssertionError(kind);
        }
    }
}
