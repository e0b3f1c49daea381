/*
 * Stateless BiFunction that zips two values into a kotlin.Pair, first then second; one shared
 * INSTANCE serves all callers.
 */
package handlers;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;

/** Combines two values into a Pair. */
public final class PairCombiner implements BiFunction {
    public static final PairCombiner INSTANCE = new PairCombiner();

    @Override
    public Object apply(Object first, Object second) {
        return new Pair(first, second);
    }
}
