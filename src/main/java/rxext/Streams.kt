package rxext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.kotlin.withLatestFrom

/** RxKotlin's withLatestFrom under the names ChatFragment uses: each source item paired with the others' latest values. */
object Streams {
    @JvmStatic
    fun <T : Any, U : Any> sampleWithLatest(source: Observable<T>, other: ObservableSource<U>): Observable<Pair<T, U>> =
        source.withLatestFrom(other)

    @JvmStatic
    fun <T : Any, U : Any, V : Any> sampleWithLatestOfTwo(
        source: Observable<T>, first: ObservableSource<U>, second: ObservableSource<V>,
    ): Observable<Triple<T, U, V>> = source.withLatestFrom(first, second)
}
