package observables

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/**
 * RxJava's time-bounded buffer (count unbounded): the items of each [timespan] [unit] window, as a
 * list, emitted on [scheduler].
 */
class TimedBufferObservable(
    private val source: ObservableSource<*>,
    private val unit: TimeUnit,
    private val scheduler: Scheduler,
    private val timespan: Long,
) : Observable<List<Any>>() {
    @Suppress("UNCHECKED_CAST")
    override fun subscribeActual(observer: Observer<in List<Any>>) {
        Observable.wrap(source as ObservableSource<Any>)
            .buffer(timespan.coerceAtLeast(1L), unit, scheduler, Int.MAX_VALUE)
            .subscribe(observer)
    }
}
