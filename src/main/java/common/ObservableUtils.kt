package common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single

object ObservableUtils {
    /** The first pair of the two sources' latest values, once both have one. */
    @JvmStatic
    fun combineLatestPair(first: ObservableSource<out Any>, second: ObservableSource<out Any>): Single<Pair<Any, Any>> =
        Observable.combineLatest(first, second) { a: Any, b: Any -> Pair(a, b) }.firstOrError()
}
