/*
 * Implements many small RxJava callbacks in one class: each instance carries a kind number, and
 * each of its four callback methods switches on that number. The method that runs depends on the
 * interface through which a caller uses the instance, as a BiFunction, Function, Predicate or
 * BiPredicate. A kind with no branch in that method falls to the method's else branch. Callers
 * reach instances through the companion's named constants, several of which are aliases for the
 * same object, and some mappers chain to other constants such as CallNumber and StateArrayToList.
 */
package app.calls

import app.call.CallContainer
import app.call.CallData
import app.call.VideoState
import app.callnotification.AppState
import app.connection.AudioRouteState
import app.connection.EarpieceDevice
import app.push.DateTimeUtils
import app.push.LocConnection
import app.push.LocConnectionState
import bd.AppSchedulers
import com.telvafen.myphone.proto.MyExtensionInfo
import id.MappedObservable
import io.reactivex.rxjava3.core.Observable
import java.time.Clock
import java.time.ZonedDateTime
import java.util.Optional
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

/* Shared implementation of several stream callbacks; [kind] selects which one runs. */
class CallPredicates(@JvmField val kind: Int) : BiFunction<Any, Any, Any>, Function<Any, Any>, Predicate<Any>, BiPredicate<Any, Any> {

    /** Combines two values into one. */
    override fun apply(t1: Any, t2: Any): Any = when (kind) {
        // Yields true only when both attributes allow transfer.
        0 -> {
            val ourAttr = t1 as CallAttributes
            val theirAttr = t2 as CallAttributes
            ourAttr.canTransfer && theirAttr.canTransfer
        }
        // Keeps a value that is already present. Only when the state is ACTIVE and nothing is
        // stored yet does it store the current UTC instant, wrapped by timezone.AccessTokenExpiry.
        // For example, empty plus ACTIVE gives a new stamp, and a later present value plus ACTIVE
        // returns the earlier stamp unchanged.
        1 -> {
            var result = t1 as Optional<*>
            if (t2 as CallState2 == CallState2.ACTIVE && !result.isPresent) {
                result = Optional.of(timezone.AccessTokenExpiry(Clock.systemUTC().instant()))
            }
            result
        }
        // An empty gateway string gives false. Otherwise the call's number must equal the gateway
        // or pass ue.q_2.W against the gateway followed by "*".
        5 -> {
            val confGateway = t1 as String
            val info = t2 as CallData
            confGateway.length > 0 &&
                (info.number == confGateway || ue.q_2.W(info.number, confGateway + "*", false))
        }
        else -> {
            // Every kind other than 0, 1 and 5 reaches this branch: a true flag forces Monitoring,
            // and false passes the second value through.
            val monitoring = t1 as Boolean
            val callMonitoring = t2 as ConnectionFeature
            if (monitoring) ConnectionFeature.Monitoring else callMonitoring
        }
    }

    /** Compares two call lists, either as a whole or by the uuids of their calls. */
    override fun test(t1: Any, t2: Any): Boolean = when (kind) {
        // Uses List equality, so both lists need the same elements in the same order.
        16 -> (t1 as List<*>) == (t2 as List<*>)
        else -> {
            // Every other kind compares calls pairwise by uuid, in order. Comparing [A, B] with
            // [A, B] gives true even if other fields differ, but [B, A] gives false.
            val calls1 = t1 as List<*>
            val calls2 = t2 as List<*>
            calls1.size == calls2.size && calls1.withIndex().all { (i, call) ->
                (call as CallConnection).initialData.uuid == (calls2[i] as CallConnection).initialData.uuid
            }
        }
    }

    /** Filters a single value. */
    override fun test(t: Any): Boolean = when (kind) {
        // Passes only a present connection whose state is not Unknown.
        13 -> (t as Optional<*>).isPresent && ((t.get() as LocConnection).state != LocConnectionState.Unknown)
        15 -> t as AppState == AppState.FOREGROUND
        else -> !(t as Boolean)
    }

    /** Maps a single value. */
    override fun apply(t: Any): Any = when (kind) {
        // True only for the states with ordinal 3, 4 or 5; for example, ordinal 4 gives true and
        // ordinal 2 gives false.
        2 -> (t as CallState2).ordinal.let { ord -> ord == 3 || ord == 4 || ord == 5 }
        3 -> Optional.of(t as Boolean)
        4 -> (t as Optional<*>).isPresent
        6 -> (t as Optional<Any>).map(ConvertFunction(0))
        7 -> MappedObservable((t as CallContainer).destroyedFlag, AppSchedulers.identity, AppSchedulers.equality, 0)
        9 -> com.bumptech.glide.d_2.B((t as CallContainer).delayedAction, ClickHandler.actionMapper)
        10 -> MappedObservable((t as CallContainer).pickupReadyFlag, AppSchedulers.identity, AppSchedulers.equality, 0)
        11 -> (t as CallContainer).videoSignal
        12 -> (t as CallContainer).delayedAction
        14 -> (t as CallContainer).videoState
        // Each call's single is turned into its container's videoSignal through CallNumber, and
        // flatMap merges all those streams into one.
        17 -> Observable.fromIterable((t as List<*>).map { (it as CallConnection).callSingle.flatMapObservable<Any> { c -> CallNumber.apply(c!!) as Observable<Any> } })
            .flatMap { it }
        18 -> !(t as List<*>).isEmpty()
        // True only when the first flag is false and the second is true.
        20 -> (t as kotlin.Pair<*, *>).let { pair -> !(pair.first as Boolean) && (pair.second as Boolean) }
        21 -> (t as AudioRouteState).activeDevice == EarpieceDevice.INSTANCE
        22 -> (t as Int?) == 1
        // True while the monitor expiration still lies in the future.
        23 -> DateTimeUtils.toZonedDateTime((t as MyExtensionInfo).monitorExpiration) > ZonedDateTime.now()
        24 -> {
            // An empty Optional yields a stream of one AudioRouteState.EMPTY. Otherwise the result
            // is the call's stream from CallFunctions.callState.
            val call = (t as Optional<*>).let { if (it.isPresent) it.get() else null } as CallConnection?
            if (call != null) {
                (call as CallConnection).callSingle.flatMapObservable<Any> { c -> CallFunctions.callState.apply(c!!) as Observable<Any> }
            } else {
                Observable.just(AudioRouteState.EMPTY)
            }
        }
        // Kind 27 uses this to turn the combineLatest array into a list of CallState2; an element
        // of any other type throws ClassCastException.
        26 -> (t as Array<*>).map { it as CallState2 }
        27 -> {
            val calls = t as List<*>
            // With no calls, the result emits a single OngoingCallsState with both flags false.
            // Otherwise the latest states of all calls are combined, so nothing is emitted until
            // every call's stream has emitted at least once.
            if (calls.isEmpty()) {
                Observable.just(OngoingCallsState(false, false))
            } else {
                val states = calls.map { (it as CallConnection).stateStream }
                (if (states.isEmpty()) Observable.just(emptyList<Any>()) else Observable.combineLatest(states, StateArrayToList))
                    .map(com.google.android.flexbox.b_2(1, calls))
            }
        }
        else -> (t as Array<*>).asList().map { it!! }.any { (it as VideoState).videoOutStarted }
    }

    /**
     * Kinds 8, 19 and 25 have no branch of their own, so they run whichever else branch the
     * calling interface selects. The upper-case names are aliases for the same objects, for
     * example IS_PRESENT is OptionalPresent. CALL_FLAG is the exception, since it is
     * CallFunctions.ringerMode.
     */
    companion object {
        @JvmField val BothBooleanTrue = CallPredicates(kind = 0)
        @JvmField val ActiveInstant = CallPredicates(kind = 1)
        @JvmField val EndedState = CallPredicates(kind = 2)
        @JvmField val WrapOptional = CallPredicates(kind = 3)
        @JvmField val OptionalPresent = CallPredicates(kind = 4)
        @JvmField val ConfGatewayMatch = CallPredicates(kind = 5)
        @JvmField val OptionalBoolMap = CallPredicates(kind = 6)
        @JvmField val ConnectionWrap = CallPredicates(kind = 7)
        @JvmField val GlideLoad = CallPredicates(kind = 8)
        @JvmField val CallBitmap = CallPredicates(kind = 9)
        @JvmField val OutgoingWrap = CallPredicates(kind = 10)
        @JvmField val CallNumber = CallPredicates(kind = 11)
        @JvmField val CoreCall = CallPredicates(kind = 12)
        @JvmField val LcKnown = CallPredicates(kind = 13)
        @JvmField val MonitorField = CallPredicates(kind = 14)
        @JvmField val ForegroundState = CallPredicates(kind = 15)
        @JvmField val ListEquals = CallPredicates(kind = 16)
        @JvmField val ObservableCallsState = CallPredicates(kind = 17)
        @JvmField val NonEmptyCalls = CallPredicates(kind = 18)
        @JvmField val NegateBoolean = CallPredicates(kind = 19)
        @JvmField val BothFlagsPair = CallPredicates(kind = 20)
        @JvmField val ActiveStateCheck = CallPredicates(kind = 21)
        @JvmField val IntegerEqualsOne = CallPredicates(kind = 22)
        @JvmField val MonitorNotExpired = CallPredicates(kind = 23)
        @JvmField val CallObservableOf = CallPredicates(kind = 24)
        @JvmField val SingleBoolIdentity = CallPredicates(kind = 25)
        @JvmField val StateArrayToList = CallPredicates(kind = 26)
        @JvmField val CallsFlagObservable = CallPredicates(kind = 27)
        @JvmField val IS_PRESENT = OptionalPresent
        @JvmField val TRACK_PREVIOUS = ActiveInstant
        @JvmField val REPLACES_EVENTS = CallBitmap
        @JvmField val CALL_FLAG: Function<Any, Any> = CallFunctions.ringerMode
        @JvmField val CALL_STATUS = OutgoingWrap
        @JvmField val CALL_OPERATION = CoreCall
        @JvmField val REPLACES_TO_CONFERENCE = OptionalBoolMap
        @JvmField val COMBINE_CONFERENCE = ConfGatewayMatch
        @JvmField val CONFERENCE_FLAG = WrapOptional
        @JvmField val COMBINE_QUALITY = GlideLoad
        @JvmField val RingingFilter = LcKnown
    }
}
