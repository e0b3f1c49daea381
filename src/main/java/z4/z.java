package z4;

/** WorkManager's Operation (s0: its IN_PROGRESS state) as the merged code names it; used only by library-copy cases. */
public interface z {
    OperationState s0 = new OperationState.InProgress();
}
