package combine;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** RxJava's computation scheduler under another name. */
public final class SchedulerPool {
    public static final Scheduler computation = Schedulers.computation();

    private SchedulerPool() {
    }
}
