/*
 * Uses a TestScheduler, whose queued work runs only on triggerActions, to tell the two
 * SingleDelayOperator variants apart by when the callable runs and when its value arrives.
 */
package rx.internal.operators;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SingleDelayOperatorTest {
    @Test
    public void variantZeroDeliversOnSchedulerOthersSubscribeOnIt() {
        // DispatchingSupplier hands results to the main thread with variant 0 (observeOn)
        AtomicInteger calls = new AtomicInteger();
        Single source = Single.fromCallable(calls::incrementAndGet);
        TestScheduler scheduler = new TestScheduler();

        TestObserver observed = new SingleDelayOperator(source, scheduler, 0).test();
        // With variant 0 the callable has already run at subscription, yet the value waits for the
        // scheduler.
        assertEquals(1, calls.get());
        observed.assertNoValues();
        scheduler.triggerActions();
        observed.assertValue(1);

        TestObserver subscribed = new SingleDelayOperator(source, scheduler, 1).test();
        // With variant 1 the count is still 1 after subscribing, so the callable itself waits for
        // triggerActions and then yields 2.
        assertEquals(1, calls.get());
        scheduler.triggerActions();
        subscribed.assertValue(2);
    }
}
