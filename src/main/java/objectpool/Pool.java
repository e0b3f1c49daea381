package objectpool;

/** ConstraintLayout's solver row (PriorityGoalRow) as the merged code names it; used only by library-copy cases. */
public final class Pool {
}
