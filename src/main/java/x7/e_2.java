package x7;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/**
 * RxJava's stock function objects (Functions and ObjectHelper), which the minifier merged into one class:
 * the kind picks the consumer's behaviour; the other roles are one interface each, handed on to the library.
 */
public final class e_2 implements Function, BiPredicate, Predicate, Consumer, Action {
    /** The identity function, the equality test and the always-true test. */
    public static final e_2 IDENTITY = new e_2(0);
    public static final e_2 EMPTY_CONSUMER = new e_2(1);
    public static final e_2 ON_ERROR_MISSING = new e_2(2);
    public static final e_2 ERROR_CONSUMER = new e_2(3);
    public static final e_2 EMPTY_ACTION = new e_2(4);

    public final int kind;

    private e_2(int kind) {
        this.kind = kind;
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
    public void accept(Object value) throws Throwable {
        switch (kind) {
            case 2:
                Functions.ON_ERROR_MISSING.accept((Throwable) value);
                break;
            case 3:
                Functions.ERROR_CONSUMER.accept((Throwable) value);
                break;
            default:
                Functions.emptyConsumer().accept(value);
                break;
        }
    }

    @Override
    public void run() throws Throwable {
        Functions.EMPTY_ACTION.run();
    }
}
