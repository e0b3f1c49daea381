package functions;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class Callbacks {
    public static final e_2 DEFAULT = e_2.IDENTITY;

    private Callbacks() {
    }

}
