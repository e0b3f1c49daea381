package com.google.android.material.bottomsheet;

import java.util.Optional;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import speeddial.SpeedDialEntry;
import speeddial.SpeedDialItem;

/**
 * Two roles the minifier gave one class. As a holder (kind, flag): the hint b and input type c a
 * text field keeps. As lambdas of two captured values, kind picks one: 19 pairs a speed-dial slot
 * with its entry and the picture loaded for it.
 */
public final class c_2 implements Function {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public int b;
    public Object c;

    public c_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = null;
        this.second = null;
    }

    public c_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = false;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 19: {
                SpeedDialEntry entry = (SpeedDialEntry) second;
                return new Pair(first, new SpeedDialItem(entry.name, entry.initials, entry.number, (Optional) value));
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
