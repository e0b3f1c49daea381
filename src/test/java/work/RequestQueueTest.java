/*
 * One JUnit test hands RequestQueue a factory that records each request and returns a
 * SingleSubject that the test finishes by hand, then checks that the next request reaches the
 * factory only after the previous Single has ended, and that an error ends only its own request.
 */
package work;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RequestQueueTest {
    @Test
    public void aRequestStartsOnlyAfterTheOneBeforeHasFinished() {
        List<Object> started = new ArrayList<>();
        List<SingleSubject<String>> running = new ArrayList<>();
        RequestQueue queue = new RequestQueue(request -> {
            started.add(request);
            SingleSubject<String> result = SingleSubject.create();
            running.add(result);
            return result;
        });
        TestObserver<Object> first = ((Single<Object>) queue.enqueue("a")).test();
        TestObserver<Object> second = ((Single<Object>) queue.enqueue("b")).test();
        // Both Singles are already subscribed, yet only "a" has reached the factory.
        assertEquals(List.of("a"), started);
        running.get(0).onError(new IllegalStateException("no answer"));
        first.assertError(IllegalStateException.class);
        // Even though "a" failed, "b" now starts, so an error does not stall the queue.
        assertEquals(List.of("a", "b"), started);
        running.get(1).onSuccess("done b");
        second.assertValue("done b");
    }
}
