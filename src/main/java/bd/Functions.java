package bd;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class Functions {
    public static final e_2 EMPTY_ACTION = e_2.EMPTY_ACTION;
    public static final e_2 ON_ERROR_MISSING = e_2.ON_ERROR_MISSING;
    public static final e_2 c = e_2.IDENTITY;
    public static final e_2 d = e_2.IDENTITY;
    public static final e_2 e = e_2.ON_ERROR_MISSING;

    private Functions() {
    }

}
