package rxutil;

/** pd.a_2's combiners into kotlin.Pair and kotlin.Triple, under another name the code uses. */
public final class SchedulerPool extends pd.a_2 {
    public static final SchedulerPool pairCombiner = new SchedulerPool();

    private SchedulerPool() {
    }
}
