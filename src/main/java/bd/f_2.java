package bd;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under its minified name and fields: see x7.e_2. */
public final class f_2 {
    /** The identity function; h and g are the same object as equality test and always-true test. */
    public static final e_2 a = e_2.IDENTITY;
    public static final e_2 c = e_2.EMPTY_ACTION;
    public static final e_2 d = e_2.EMPTY_CONSUMER;
    public static final e_2 e = e_2.ON_ERROR_MISSING;
    public static final e_2 g = e_2.IDENTITY;
    public static final e_2 h = e_2.IDENTITY;

    private f_2() {
    }
}
