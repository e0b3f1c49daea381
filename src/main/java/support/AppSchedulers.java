/*
 * Holds shared RxJava helper objects as constants so callers reuse the same instances.
 */
package support;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;

/** RxJava's shared functions under the names the engine streams use. */
public final class AppSchedulers {
    public static final Function IDENTITY_FUNCTION = Functions.identity();
    /**
     * Compares two values with ObjectHelper.equals, so two nulls count as equal.
     */
    public static final BiPredicate EQUALS_PREDICATE = ObjectHelper.equalsPredicate();
    public static final Consumer EMPTY_CONSUMER = Functions.emptyConsumer();
    /**
     * Does nothing when run; a placeholder where an Action is required.
     */
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;

    private AppSchedulers() {
    }
}
