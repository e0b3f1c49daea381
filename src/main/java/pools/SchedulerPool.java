/*
 * A stateless combiner: the two-argument apply wraps its inputs in a kotlin.Pair, and the
 * three-argument apply wraps them in a kotlin.Triple, in argument order.
 */
package pools;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function3;

import kotlin.Pair;
import kotlin.Triple;

/** Combiners for combineLatest: two values into a Pair, three into a Triple. */
public final class SchedulerPool implements BiFunction, Function3 {
    public static final SchedulerPool combiner = new SchedulerPool();
    /**
     * TRIPLE is the same object as combiner, not a Triple-only instance, so either field serves
     * both arities.
     */
    public static final SchedulerPool TRIPLE = combiner;

    @Override
    public Object apply(Object first, Object second) {
        return new Pair(first, second);
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        return new Triple(first, second, third);
    }
}
