/*
 * Pins, one class id at a time, the results callers expect from operator classes in ed, gd, hd,
 * id, jd and fc. Each case builds one from a source, a function or value and an id, then asserts
 * on its TestObserver. The ids stand as given, and each assertion fixes what a single id must keep
 * doing.
 */
package ed;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The class ids of the merged operators in ed, gd, hd and jd pick what their callers rely on. */
public class MergedSourcesTest {
    @Test
    public void completableSourcesById() {
        // With id 1 the error of the supplied Completable is expected to reach the observer.
        new f_2(1, (Supplier<Completable>) () -> Completable.error(new IllegalStateException())).test().assertError(IllegalStateException.class);
        // With id 5, the value 2 goes through the function, and 2 > 1 picks
        // Completable.complete(), so completion shows the value reached it; a value of 1 would
        // never complete.
        new b_2(Single.just(2), 5, (Function<Integer, Completable>) n -> n > 1 ? Completable.complete() : Completable.never()).test().assertComplete();
        new b_2(Completable.error(new IllegalStateException()), 0, Completable.complete()).test().assertError(IllegalStateException.class);
    }

    @Test
    public void singleSideEffectsById() {
        List<Object> seen = new ArrayList<>();
        // With id 1 the consumer is not expected to see the value and with id 3 it sees 2, so the
        // list ends as [2], while both still emit their own value.
        new jd.d_2(Single.just(1), (Consumer<Object>) seen::add, 1).test().assertValue(1);
        new jd.d_2(Single.just(2), (Consumer<Object>) seen::add, 3).test().assertValue(2);
        assertEquals(List.of(2), seen);
        // With id 2 the error is replaced by the Single the function returns, giving "resumed".
        new jd.g_2(Single.error(new IllegalStateException()), (Function<Throwable, Single<String>>) e -> Single.just("resumed"), 2)
                .test().assertValue("resumed");
    }

    @Test
    public void maybeOperatorsById() {
        // The same class, two ids: with id 0 the function's empty Maybe gives completion with no
        // value, and with id 1 the value 3 is mapped by n * 2 to 6.
        new gd.k_2(Maybe.just(3), (Function<Integer, Maybe<Integer>>) n -> Maybe.empty(), 0).test().assertNoValues().assertComplete();
        new gd.k_2(Maybe.just(3), (Function<Integer, Integer>) n -> n * 2, 1).test().assertValue(6);
        new gd.z(Maybe.empty(), 0, "default").test().assertValue("default");
        new gd.e_2(Maybe.error(new IllegalStateException()), (Function<Throwable, String>) e -> "returned", 3).test().assertValue("returned");
        new p_2(Single.just(4), 4, (Function<Integer, Maybe<Integer>>) n -> Maybe.just(n + 1)).test().assertValue(5);
    }

    @Test
    public void observableOperatorsById() {
        PublishSubject<Integer> keys = PublishSubject.create();
        PublishSubject<String> first = PublishSubject.create();
        // After key 2 only its inner stream is followed, so the earlier subject's "dropped" never
        // arrives and only "second" is seen.
        io.reactivex.rxjava3.observers.TestObserver<Object> switched =
                new hd.i(keys, (Function<Integer, Observable<String>>) k -> k == 1 ? first : Observable.just("second"), 3).test();
        keys.onNext(1);
        keys.onNext(2);
        first.onNext("dropped");
        switched.assertValues("second");
        // With id 0 the values 1, 2 and 3 are folded by Integer::sum into the single value 6.
        new y_2(Observable.just(1, 2, 3), 0, (BiFunction<Integer, Integer, Integer>) Integer::sum).test().assertValue(6);
        new id.e_2(Observable.empty(), Observable.just("fallback"), 5).test().assertValues("fallback");
    }

    @Test
    public void sharedStateReplaysTheLatestValue() {
        PublishSubject<Integer> states = PublishSubject.create();
        // A first subscriber is attached before any value flows; the later subscriber receives
        // only 2, the latest value, not 1.
        fc.r1_2 shared = new fc.r1_2(new fc.o1_2(states));
        shared.test();
        states.onNext(1);
        states.onNext(2);
        shared.test().assertValues(2);
    }
}
