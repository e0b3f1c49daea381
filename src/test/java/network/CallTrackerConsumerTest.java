package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import features.CallTracker;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;

public class CallTrackerConsumerTest {
    @Test
    public void kindTwoRecordsAndPassesOnEachCall() throws Throwable {
        CallTracker tracker = new CallTracker();
        TestObserver<Object> updates = new TestObserver<>();
        tracker.updates.subscribe(updates);
        new CallTrackerConsumer(tracker, 2).accept("call-1");
        assertEquals("call-1", tracker.current);
        updates.assertValues("call-1");
        assertThrows(AssertionError.class, () -> new CallTrackerConsumer(tracker, 0).accept("call-2"));
    }
}
