package helpers;

import app.request.CallbackConsumer;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class Callbacks {
    public static final e_2 defaultAction = e_2.EMPTY_ACTION;
    public static final CallbackConsumer defaultConsumer = new CallbackConsumer(1);

    private Callbacks() {
    }

}
