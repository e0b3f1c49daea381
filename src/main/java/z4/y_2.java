package z4;

/** WorkManager's Operation.State.SUCCESS as the merged code names it; used only by library-copy cases. */
public final class y_2 extends OperationState {
}
