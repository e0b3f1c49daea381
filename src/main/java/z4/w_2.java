package z4;

/** WorkManager's Operation.State.FAILURE (a: the cause) as the merged code names it; used only by library-copy cases. */
public final class w_2 extends OperationState {
    public final Throwable a;

    public w_2(Throwable a) {
        this.a = a;
    }
}
