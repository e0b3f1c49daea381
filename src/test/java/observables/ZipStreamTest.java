/*
 * One JUnit test feeds two PublishSubjects into ZipStream and records, in a TestObserver, the
 * strings a joining BiFunction builds, to pin down how items of the two sources are combined.
 */
package observables;

import adapters.BiFunctionAdapter;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.junit.Test;

public class ZipStreamTest {
    @Test
    public void kindOnePairsEachItemWithTheLatestOfTheOtherSource() {
        PublishSubject<String> profiles = PublishSubject.create();
        PublishSubject<Integer> calls = PublishSubject.create();
        BiFunction<Object, Object, Object> pair = (a, b) -> a + ":" + b;
        ZipStream stream = new ZipStream(new ObservableSource[] {profiles, calls}, null, new BiFunctionAdapter(18, pair), 16, 1);
        TestObserver<Object> seen = new TestObserver<>();
        stream.subscribe(seen);
        profiles.onNext("p1");
        calls.onNext(1);
        calls.onNext(2);
        profiles.onNext("p2");
        // Trace: p1 alone gives nothing; 1 gives p1:1; 2 gives p1:2, reusing p1; p2 gives p2:2,
        // reusing 2, so each new item meets the other source's latest one.
        seen.assertValues("p1:1", "p1:2", "p2:2");
    }
}
