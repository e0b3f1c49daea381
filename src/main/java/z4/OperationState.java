package z4;

/** WorkManager's Operation.State as the merged code names it; used only by library-copy cases. */
public abstract class OperationState {
    /** Operation.State.IN_PROGRESS. */
    public static final class InProgress extends OperationState {
    }
}
