package app.rx.combiners;

/** pd.a_2's combiners into kotlin.Pair and kotlin.Triple, under another name the code uses. */
public final class SchedulerPool extends pd.a_2 {
    public static final SchedulerPool COMBINE_TWO = new SchedulerPool();
    public static final SchedulerPool COMBINE_THREE = COMBINE_TWO;

    private SchedulerPool() {
    }
}
