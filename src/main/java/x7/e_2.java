package x7;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/**
 * RxJava's identity function, equality test, always-true test and empty action, which the minifier merged
 * into one class: each role is one interface, handed on to the library's own object.
 */
public final class e_2 implements Function, BiPredicate, Predicate, Action {
    public static final e_2 IDENTITY = new e_2();
    public static final e_2 EMPTY_ACTION = IDENTITY;

    private e_2() {
    }

    @Override
    public Object apply(Object value) throws Throwable {
        return Functions.identity().apply(value);
    }

    @Override
    public boolean test(Object first, Object second) throws Throwable {
        return ObjectHelper.equalsPredicate().test(first, second);
    }

    @Override
    public boolean test(Object value) throws Throwable {
        return Functions.alwaysTrue().test(value);
    }

    @Override
    public void run() throws Throwable {
        Functions.EMPTY_ACTION.run();
    }
}
