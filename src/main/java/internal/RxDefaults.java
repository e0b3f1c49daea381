package internal;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class RxDefaults {
    public static final e_2 DEFAULT_COMPARER = e_2.IDENTITY;
    public static final e_2 DEFAULT_KEY_SELECTOR = e_2.IDENTITY;
    public static final e_2 EMPTY_ACTION = e_2.EMPTY_ACTION;
    public static final e_2 EMPTY_CONSUMER = e_2.EMPTY_CONSUMER;

    private RxDefaults() {
    }

}
