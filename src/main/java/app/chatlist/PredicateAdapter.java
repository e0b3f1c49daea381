/*
 * Adapts Kotlin Boolean lambdas to java.util.function.Predicate so they can be passed to methods
 * such as removeIf. Kind selects the cast: 0 and 1 use MultiLambda, 2 and 3 use ChatPredicate, 4
 * uses SameEventPredicate, and any other value uses DispatchFunction.
 */
package app.chatlist;

import java.util.function.Predicate;

import app.actions.MultiLambda;
import app.chat.SameEventPredicate;
import app.profiles.DispatchFunction;
import kotlin.jvm.internal.Lambda;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    /**
     * Must be of the type that kind names, or test throws a ClassCastException.
     */
    public final Lambda function;

    public PredicateAdapter(Lambda function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object item) {
        switch (this.kind) {
            case 0:
                // The lambda's Boolean result is unboxed into the predicate's answer.
                return (Boolean) ((MultiLambda) this.function).invoke(item);
            case 1:
                return (Boolean) ((MultiLambda) this.function).invoke(item);
            case 2:
                return (Boolean) ((ChatPredicate) this.function).invoke(item);
            case 3:
                return (Boolean) ((ChatPredicate) this.function).invoke(item);
            case 4:
                return (Boolean) ((SameEventPredicate) this.function).invoke(item);
            default:
                return (Boolean) ((DispatchFunction) this.function).invoke(item);
        }
    }
}
