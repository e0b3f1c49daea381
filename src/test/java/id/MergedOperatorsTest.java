/*
 * Fixes, for each class id used, what callers get from l0_2, h0_2, y0_2, y_2, FlatMapSingle,
 * MappedObservable, ObservableWrapper and stream.Combiner. Each case feeds in 1, 2, 3 or a failing
 * source and asserts on a TestObserver. Together the cases pin which behaviour each id selects.
 */
package id;

import app.dispatch2.FlatMapSingle;
import app.dispatch2.y_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.Callable;

import observables.MappedObservable;

import org.junit.Test;

/** The class ids of the merged Rx operators pick the operator the callers rely on. */
public class MergedOperatorsTest {
    private final Observable<Integer> numbers = Observable.just(1, 2, 3);

    @Test
    public void observableOperatorsById() {
        // With id 3 each value is mapped by n * 10, giving 10, 20, 30; with id 2 each passes
        // through a Single, giving -1, -2, -3.
        new l0_2(numbers, (Function<Integer, Integer>) n -> n * 10, 3).test().assertValues(10, 20, 30);
        new l0_2(numbers, (Function<Integer, Single<Integer>>) n -> Single.just(-n), 2).test().assertValues(-1, -2, -3);
        // With id 5 the error is replaced by the fallback Observable, so 0 arrives and the stream
        // completes.
        new l0_2(Observable.error(new IllegalStateException()), (Function<Throwable, Observable<Integer>>) e -> Observable.just(0), 5)
                .test().assertValues(0).assertComplete();
        // With id 2 the predicate n != 2 keeps 1 and 3.
        new h0_2(numbers, (Predicate<Integer>) n -> n != 2, 2).test().assertValues(1, 3);
        // With id 1 and the predicate n == 2, emission stops after the first match and includes
        // it, so 1 and 2 arrive, then completion, and 3 never does.
        new h0_2(numbers, (Predicate<Integer>) n -> n == 2, 1).test().assertValues(1, 2).assertComplete();
        // Identity key and equals comparer with id 0: 1, 1, 2, 1 becomes 1, 2, 1, so only
        // consecutive repeats are dropped.
        new MappedObservable(Observable.just(1, 1, 2, 1), (Function<Integer, Integer>) n -> n,
                (BiPredicate<Integer, Integer>) Integer::equals, 0).test().assertValues(1, 2, 1);
    }

    @Test
    public void combinerHidesWithId1AndSwallowsErrorsOnlyWithId3() {
        Observable<Integer> failing = Observable.error(new IllegalStateException());
        // With id 1 the error passes through; with id 3 it is turned into plain completion; id 1
        // leaves values unchanged.
        new stream.Combiner(failing, 1).test().assertError(IllegalStateException.class);
        new stream.Combiner(failing, 3).test().assertNoErrors().assertComplete();
        new stream.Combiner(numbers, 1).test().assertValues(1, 2, 3);
    }

    @Test
    public void singleSourcesById() {
        // Over 1, 2, 3, id 0 yields the last value, 3, while ObservableWrapper yields the first,
        // 1.
        new y0_2(0, numbers).test().assertValue(3);
        new ObservableWrapper(numbers).test().assertValue(1);
        new y0_2(4, (Callable<String>) () -> "called").test().assertValue("called");
        new y0_2(2, (Supplier<Single<String>>) () -> Single.just("deferred")).test().assertValue("deferred");
    }

    @Test
    public void errorsAndEndsAsValues() {
        // With id 3 the Single's error becomes "fallback"; with id 0 the Completable's completion
        // becomes the supplier's "done".
        new y_2(Single.error(new IllegalStateException()), null, "fallback", 3).test().assertValue("fallback");
        new y_2(Completable.complete(), (Supplier<String>) () -> "done", null, 0).test().assertValue("done");
    }

    @Test
    public void completableOperatorsById() {
        StringBuilder order = new StringBuilder();
        // Ids 0 and 5 append "a", "b" and "s". With id 4 the empty Maybe never calls the failing
        // function, so the stream completes. With id 3 the error is replaced by completion. This
        // yields "abs".
        new FlatMapSingle(Completable.fromAction(() -> order.append('a')), 0, Completable.fromAction(() -> order.append('b')))
                .test().assertComplete();
        new FlatMapSingle(Single.just("s"), 5, (Function<String, Completable>) s -> Completable.fromAction(() -> order.append(s)))
                .test().assertComplete();
        new FlatMapSingle(Maybe.empty(), 4, (Function<Object, Completable>) v -> Completable.error(new IllegalStateException()))
                .test().assertComplete();
        new FlatMapSingle(Completable.error(new IllegalStateException()), 3, (Function<Throwable, Completable>) e -> Completable.complete())
                .test().assertComplete();
        org.junit.Assert.assertEquals("abs", order.toString());
    }
}
