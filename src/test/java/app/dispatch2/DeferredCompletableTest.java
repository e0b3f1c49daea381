/*
 * Checks DeferredCompletable, which wraps a source chosen by its first argument into a
 * Completable. Each value is paired here with the source type the test hands it, and the
 * assertions fix when the source runs and how its value and errors come out.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class DeferredCompletableTest {
    /**
     * Counts how often the sources run in the first test; JUnit makes a new instance for each test
     * method, so it starts at 0.
     */
    private final AtomicInteger runs = new AtomicInteger();

    @Test
    public void sourcesRunOnlyWhenSubscribed() {
        DeferredCompletable fromCallable = new DeferredCompletable(1, (Callable<Object>) runs::incrementAndGet);
        DeferredCompletable fromAction = new DeferredCompletable(3, (Action) runs::incrementAndGet);
        DeferredCompletable created = new DeferredCompletable(0, (CompletableOnSubscribe) e -> {
            runs.incrementAndGet();
            e.onComplete();
        });
        // Building the three wrappers alone runs nothing and leaves the count at 0. Each test()
        // subscription then adds one, which gives 3.
        assertEquals(0, runs.get());
        fromCallable.test().assertComplete();
        fromAction.test().assertComplete();
        created.test().assertComplete();
        assertEquals(3, runs.get());
    }

    @Test
    public void singleLosesItsValueButNotItsError() {
        new DeferredCompletable(5, Single.just(7)).test().assertComplete();
        new DeferredCompletable(5, Single.error(new IllegalStateException())).test().assertError(IllegalStateException.class);
    }

    @Test
    public void listMergesAndErrorCompleteSwallows() {
        Completable failing = Completable.error(new IllegalStateException());
        new DeferredCompletable(6, Arrays.asList(Completable.complete(), failing)).test().assertError(IllegalStateException.class);
        new DeferredCompletable(7, failing).test().assertComplete();
    }
}
