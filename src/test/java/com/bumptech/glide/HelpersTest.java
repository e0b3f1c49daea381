/*
 * Exercises static helpers of d_2 on RxJava sources through TestObserver assertions: results in
 * input order, neighbouring pairs, dropped nulls and a race over named Singles.
 */
package com.bumptech.glide;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class HelpersTest {
    @Test
    public void zippedSinglesKeepTheirOrder() {
        // The first Single stays pending, so nothing may be emitted until it succeeds, and its
        // value still comes first.
        SingleSubject<String> late = SingleSubject.create();
        io.reactivex.rxjava3.observers.TestObserver<java.util.List<String>> result =
                d_2.S(Arrays.asList(late, Single.just("b"))).test();
        result.assertNoValues();
        late.onSuccess("a");
        result.assertValue(Arrays.asList("a", "b"));
        // An empty input list must still emit one value, an empty list.
        d_2.<String>S(Collections.emptyList()).test().assertValue(Collections.emptyList());
    }

    @Test
    public void pairsAndNonNullValues() {
        // Three items give two neighbouring pairs, (1,2) and (2,3).
        d_2.H(io.reactivex.rxjava3.core.Observable.just(1, 2, 3)).test()
                .assertValues(new kotlin.Pair<>(1, 2), new kotlin.Pair<>(2, 3));
        kotlin.jvm.functions.Function1<Integer, Object> evenHalf = n -> n % 2 == 0 ? n / 2 : null;
        // evenHalf gives null for odd numbers, so 1 to 4 map to null, 1, null, 2, and only 1 and 2
        // are expected.
        d_2.B(io.reactivex.rxjava3.core.Observable.just(1, 2, 3, 4), evenHalf).test().assertValues(1, 2);
    }

    @Test
    public void requestRaceTakesFirstSuccessAndFailsOnlyWhenAllFail() {
        SingleSubject<String> slow = SingleSubject.create();
        // The first source fails at once while the second is pending; no error may surface, and
        // the second's value arrives later.
        io.reactivex.rxjava3.observers.TestObserver<Object> race = d_2.e(Arrays.asList(
                new kotlin.Pair<>("lan", Single.error(new IllegalStateException("lan"))),
                new kotlin.Pair<>("wan", slow))).test();
        race.assertNoValues().assertNoErrors();
        slow.onSuccess("doc");
        race.assertValue("doc");
        // With one source that fails, the error must reach the subscriber.
        d_2.e(Collections.singletonList(new kotlin.Pair<>("lan", Single.error(new IllegalStateException("down")))))
                .test().assertError(IllegalStateException.class);
    }
}
