package rxbase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

object StreamSources {
    /** The latest values of both sources, as a pair, whenever either changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine(first: ObservableSource<*>, second: ObservableSource<*>): Observable<kotlin.Pair<Any, Any>> =
        Observable.combineLatest(first as ObservableSource<Any>, second as ObservableSource<Any>) { a, b -> kotlin.Pair(a, b) }
}
