package combine;

import io.reactivex.rxjava3.functions.Function3;

/** RxKotlin's Triple combiner (pd.a_2) under the name the chat list's combineLatest uses. */
public final class SchedulerPool {
    public static final Function3 computation = pd.a_2.c;

    private SchedulerPool() {
    }
}
