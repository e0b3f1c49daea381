package rxinternal;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class Callbacks {
    public static final e_2 NO_OP = e_2.EMPTY_CONSUMER;
    public static final e_2 ON_ERROR = e_2.EMPTY_CONSUMER;

    private Callbacks() {
    }

}
