/*
 * Holds RxJava functions and lambdas that turn a list of calls into a stream of their current
 * calls, and unwrap the optional calls, pictures and rows that combined streams deliver. For
 * callStates, each call's state stream goes through a CallStateMapper, and the latest value of
 * every stream is merged into one list; TO_STATE is the same instance.
 */
package app.calls2

import android.graphics.Bitmap
import app.call.CallData
import app.photo.BitmapResult
import com.telvafen.sipphone.dialer.CallStateMapper
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import app.calls.CallConnection
import app.calls.Call2 as CallInterface
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

class CallMapper {
    companion object {
        /**
         * get() throws on an empty Optional, so only present values may reach this; presentFilter
         * tests exactly that.
         */
        @JvmField val bitmapAvatar = Function<Optional<Bitmap>, BitmapResult> { result -> BitmapResult(result.get()) }

        val userPicture = { result: CallData -> result.imageData.userPicture }

        @JvmField val callStates = Function<List<CallInterface>, Observable<List<CallInterface>>> { callList ->
            callList
                .map { (it as CallConnection).stateStream.map<Any>(CallStateMapper(it, 4)) }
                .let {
                    // combineLatest over no sources emits nothing, so an empty call list is
                    // answered with one empty list instead.
                    if (it.isEmpty()) Observable.just(emptyList<CallInterface>())
                    else Observable.combineLatest(it) { states: Array<out Any?> ->
                        states
                            .asSequence()
                            .map { state -> state as Optional<*> }
                            .filter { state -> state.isPresent }
                            .map { state -> state.get() as CallInterface }
                            .toList()
                    }
                }
        }

        /**
         * Each element is cast without checking, so every entry must already be an Optional.
         */
        val optionalCalls = { calls: Array<out Any?> -> calls.map { it as Optional<CallInterface> } }

        // Empty while any of the ringing calls is still missing
        val ringingCallList: (List<Optional<CallInterface>>) -> List<CallInterface> = { ringingCalls ->
            if (ringingCalls.all(Optional<CallInterface>::isPresent)) {
                ringingCalls
                    .map { if (it.isPresent) it.get() else null }
                    .filterNotNullTo(mutableListOf())
            } else {
                kotlin.collections.emptyList()
            }
        }

        val callItems: (Array<out Any?>) -> List<CallItem> = { items -> items.map { it as CallItem } }
        @JvmField val presentFilter = Predicate<Optional<out Bitmap>> { it.isPresent }
        @JvmField val TO_STATE = callStates
        // The names the incoming-calls list reads: the picture a ringing call is told apart by,
        // and the combined rows as a list.
        @JvmField val REJECTED = Function<CallData, Any> { userPicture(it) }
        @JvmField val COMBINE = Function<Array<Any?>, List<CallItem>> { callItems(it) }

    }
}
