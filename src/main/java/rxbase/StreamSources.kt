package rxbase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

object StreamSources {
    /** The items of both sources as they come (the chat screen merges its two failure streams). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine(first: ObservableSource<*>, second: ObservableSource<*>): Observable<Any> =
        Observable.merge(first as ObservableSource<Any>, second as ObservableSource<Any>)
}
