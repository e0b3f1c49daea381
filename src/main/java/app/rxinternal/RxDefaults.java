package app.rxinternal;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class RxDefaults {
    public static final e_2 keySelector = e_2.IDENTITY;
    public static final e_2 comparer = e_2.IDENTITY;

    private RxDefaults() {
    }
}
