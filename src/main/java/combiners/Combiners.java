package combiners;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

/** Rx combiners: DEFAULT pairs the latest values of two streams. */
public final class Combiners {
    public static final BiFunction DEFAULT = (first, second) -> new Pair(first, second);

    private Combiners() {
    }
}
