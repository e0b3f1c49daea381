package rxhelpers;

/** pd.a_2's combiners into kotlin.Pair and kotlin.Triple, under another name the code uses. */
public final class SchedulerPool extends pd.a_2 {
    public static final SchedulerPool COMBINER_A = new SchedulerPool();
    public static final SchedulerPool COMBINER_B = COMBINER_A;

    private SchedulerPool() {
    }
}
