package app.schedule;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SchedulersTest {
    @Test
    public void appSchedulersAreRxJavasShared() {
        // work put on these pools shares threads (and test hooks) with RxJava's own operators
        assertSame(io.reactivex.rxjava3.schedulers.Schedulers.io(), Schedulers.ioScheduler);
        assertSame(io.reactivex.rxjava3.schedulers.Schedulers.computation(), Schedulers.computationScheduler);
        assertSame(io.reactivex.rxjava3.schedulers.Schedulers.single(), Schedulers.singleScheduler);
    }
}
