/*
 * Keeps four shared RxJava function objects as constants so each can be reused: an identity
 * function, an equality test, a consumer that ignores its input and an action that does nothing.
 */
package app.support;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/** RxJava's shared functions: IO is the identity key selector, COMPUTATION the equals comparer. */
public final class AppSchedulers {
    public static final Function IO = Functions.identity();
    /**
     * The test is true when both references are the same or the first equals the second, so two
     * nulls count as equal.
     */
    public static final BiPredicate COMPUTATION = ObjectHelper.equalsPredicate();
    public static final Consumer CALLBACK = Functions.emptyConsumer();
    public static final Action ERROR_MODE = Functions.EMPTY_ACTION;

    private AppSchedulers() {
    }
}
