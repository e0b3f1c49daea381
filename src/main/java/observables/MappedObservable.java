/*
 * An Observable whose subscription builds one operator over the source, chosen by classId, and
 * subscribes the caller to it. first and second hold that operator's arguments and are cast only
 * at subscribe time.
 */
package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

/**
 * Observable operators the minifier merged into one class; the class id picks the operator:
 * 0 distinctUntilChanged(keySelector, comparer), 1 doOnLifecycle(onSubscribe, onDispose),
 * 2 switchMap(mapper) (switchMapSingle/Maybe where the mapper gives a Single or Maybe); the three-argument form with id 1 is switchMapMaybe(mapper) (id 3 here).
 */
public class MappedObservable extends Observable {
    public final ObservableSource source;
    public final Object first;
    public final Object second;
    public final int classId;

    public MappedObservable(ObservableSource source, Object first, Object second, int classId) {
        this.source = source;
        this.first = first;
        this.second = second;
        this.classId = classId;
    }

    /**
     * A function given with id 1 becomes id 3 here: (src, f, 1) means switchMapMaybe, not
     * doOnLifecycle, and second is null.
     */
    public MappedObservable(ObservableSource source, Object function, int classId) {
        this(source, function, null, classId == 1 ? 3 : classId);
    }

    @SuppressWarnings("unchecked")
    protected Observable operator() {
        Observable upstream = Observable.wrap(source);
        switch (classId) {
            case 0:
                // first must be a Function and second a BiPredicate, or the cast fails when
                // subscribing.
                return new ObservableDistinctUntilChanged(source, (Function) first, (BiPredicate) second);
            case 1:
                // first is the Consumer run on subscribe, second the Action run on dispose.
                return upstream.doOnLifecycle((Consumer) first, (Action) second);
            case 3:
                // Each new item's Maybe replaces the one still running, which is disposed.
                return upstream.switchMapMaybe((Function) first);
            default:
                // The callers' mappers return an ObservableSource, or a Single or Maybe (switchMapSingle/Maybe).
                return upstream.switchMap(value -> {
                    Object result = ((Function) first).apply(value);
                    // A result that is both a SingleSource and a MaybeSource is taken as a Single,
                    // since that check comes first.
                    if (result instanceof io.reactivex.rxjava3.core.SingleSource) {
                        return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource) result).toObservable();
                    }
                    if (result instanceof io.reactivex.rxjava3.core.MaybeSource) {
                        return io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource) result).toObservable();
                    }
                    // Anything else is cast to ObservableSource, so another kind of value fails
                    // with ClassCastException.
                    return (ObservableSource) result;
                });
        }
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // operator() runs on every subscription, so each subscriber gets its own chain.
        operator().subscribe(observer);
    }
}
