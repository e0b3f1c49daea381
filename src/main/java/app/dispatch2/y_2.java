package app.dispatch2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.TimeUnit;

/**
 * Single operators the minifier merged into one class; the class id picks the operator:
 * 0 a completable's end as a value (from the supplier, or the value), 1 using(resource, single,
 * disposer), 2 the single's value one time unit late (source, unit, scheduler: the minifier kept
 * no amount, so one unit), 3 onErrorReturn (the function's value for the error, or the value);
 * -1 (observable, seed, reducer) reduce.
 */
public class y_2 extends Single {
    public final Object source;
    public final Object function;
    public final Object value;
    public final int classId;

    public y_2(Object source, Object function, Object value, int classId) {
        this.source = source;
        this.function = function;
        this.value = value;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (classId) {
            case 0:
                Completable completable = Completable.wrap((CompletableSource) source);
                (function != null ? completable.toSingle((Supplier) function) : completable.toSingleDefault(value)).subscribe(observer);
                break;
            case -1:
                Observable.wrap((ObservableSource) source).reduce(function, (BiFunction) value).subscribe(observer);
                break;
            case 1:
                Single.using((Supplier) source, (Function) function, (Consumer) value).subscribe(observer);
                break;
            case 2:
                Single.wrap((SingleSource) source).delay(1, (TimeUnit) function, (Scheduler) value).subscribe(observer);
                break;
            default:
                Single single = Single.wrap((SingleSource) source);
                (function != null ? single.onErrorReturn((Function) function) : single.onErrorReturnItem(value)).subscribe(observer);
        }
    }
}
