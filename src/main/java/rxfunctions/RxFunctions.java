package rxfunctions;

import app.request.CallbackConsumer;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class RxFunctions {
    public static final e_2 emptyAction = e_2.EMPTY_ACTION;
    public static final e_2 equalsPredicate = e_2.IDENTITY;
    public static final CallbackConsumer errorConsumer = new CallbackConsumer(2);
    public static final e_2 identity = e_2.IDENTITY;

    private RxFunctions() {
    }

}
