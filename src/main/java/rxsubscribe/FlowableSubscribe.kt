package rxsubscribe

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** subscribeBy(onError, onNext) on a Flowable, under the name the chat screen uses. */
@Suppress("UNCHECKED_CAST")
fun <T> Flowable<*>.subscribeLoggedFlowable(onError: (Throwable) -> Unit, onNext: (T) -> Any?): Disposable =
    (this as Flowable<T & Any>).subscribeBy(onError = onError, onNext = { onNext(it) })
