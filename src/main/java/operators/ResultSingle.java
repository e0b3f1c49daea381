package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** A single whose failure becomes a value (class id 3, onErrorReturn): from the function, or the fixed value when it is null. */
public final class ResultSingle extends Single {
    public final SingleSource source;
    public final Function valueSupplier;
    public final Object value;
    public final int classId;

    public ResultSingle(SingleSource source, Function valueSupplier, Object value, int classId) {
        this.source = source;
        this.valueSupplier = valueSupplier;
        this.value = value;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        Function fallback = valueSupplier != null ? valueSupplier : error -> value;
        Single.wrap(source).onErrorReturn(fallback).subscribe(observer);
    }
}
