package core;

import com.telvafen.sipphone.SchedulerProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

/** Static helpers the minifier outlined: run a lookup on the I/O scheduler, a log line, an Observable's first item. */
public final class Helpers {
    private Helpers() {
    }

    public static Single runOn(SchedulerProvider schedulers, Single single) {
        schedulers.getClass();
        return single.subscribeOn(SchedulerProvider.getIoScheduler());
    }

    public static String concat(int first, String firstLabel, int second, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static ObservableElementAtSingle firstElement(Observable checked, Observable source) {
        checked.getClass();
        return new ObservableElementAtSingle(source, 0L, null);
    }
}
