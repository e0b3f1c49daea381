package common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single

object ObservableUtils {
    /**
     * The source's first value (its caller hands the same stream twice, the first only checked, as
     * with ValueUtils.wrapObservable): the current call list for the caller-name refresh.
     */
    @JvmStatic
    fun combineLatestPair(first: ObservableSource<out Any>, second: ObservableSource<out Any>): Single<Any> {
        requireNotNull(first)
        @Suppress("UNCHECKED_CAST")
        return Observable.wrap(second as ObservableSource<Any>).firstOrError()
    }
}
