package combiners;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

/** RxKotlin's combiner that pairs the latest values of two streams (the constants are all one). */
public final class SchedulerPool implements BiFunction<Object, Object, Pair<Object, Object>> {
    public static final SchedulerPool INSTANCE = new SchedulerPool();
    public static final SchedulerPool COMBINER = INSTANCE;
    public static final SchedulerPool ZIPPER = INSTANCE;
    public static final SchedulerPool toPair = INSTANCE;

    private SchedulerPool() {
    }

    @Override
    public Pair<Object, Object> apply(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
