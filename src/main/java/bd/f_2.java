package bd;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under its minified name and fields. */
public final class f_2 {
    /** The identity function; h and g are the same object in their roles of equality test and always-true test. */
    public static final e_2 a = new e_2();
    public static final Action c = Functions.EMPTY_ACTION;
    public static final Consumer d = Functions.emptyConsumer();
    public static final Consumer e = Functions.ON_ERROR_MISSING;
    public static final e_2 g = a;
    public static final e_2 h = a;

    private f_2() {
    }
}
