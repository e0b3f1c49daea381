/*
 * Makes a single that succeeds with a fallback instead of failing: on a source error, the value
 * computed by valueSupplier from that error, or the given value when no supplier is passed.
 */
package app.dispatch2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

/** RxJava's SingleOnErrorReturn (onErrorReturn) under another name; the last argument is the minifier's class id (3). */
public final class SingleOperator extends Single {
    public final Single operator;

    /**
     * The operator is built once here and reused by every subscription, each of which subscribes
     * the source anew.
     */
    public SingleOperator(SingleSource source, Function valueSupplier, Object value, int classId) {
        this.operator = new SingleOnErrorReturn(source, valueSupplier, value);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        this.operator.subscribe(observer);
    }
}
