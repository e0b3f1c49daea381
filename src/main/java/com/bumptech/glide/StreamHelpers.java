package com.bumptech.glide;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;

/** Outlined stream helpers (R8 static holder): each value paired with the one before it. */
public final class StreamHelpers {
    private StreamHelpers() {
    }

    /** Pair(previous, current) for every value; the first one has a null previous. */
    public static Observable asObservable(Observable source) {
        return source.scan(new Pair(null, null), (last, value) -> new Pair(((Pair) last).getSecond(), value)).skip(1);
    }

    /** Pair(previous, current) from the second value on. */
    public static Observable withPrevious(Observable source) {
        return source.buffer(2, 1).filter(list -> ((java.util.List) list).size() == 2).map(list -> new Pair(((java.util.List) list).get(0), ((java.util.List) list).get(1)));
    }
}
