package rxhelpers;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function3;
import kotlin.Pair;
import kotlin.Triple;

/** RxKotlin's combiners into kotlin.Pair and kotlin.Triple, which the minifier merged into one class: see pd.a_2. */
public final class SchedulerPool implements BiFunction, Function3 {
    public static final SchedulerPool COMBINER_A = new SchedulerPool();
    public static final SchedulerPool COMBINER_B = COMBINER_A;

    private SchedulerPool() {
    }

    @Override
    public Object apply(Object first, Object second) {
        return new Pair(first, second);
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        return new Triple(first, second, third);
    }
}
