package app.core2

// Members and helpers ActionDispatcher reads under other names than the classes give them.

/** After the silent-mode setting is saved: the toast, then the activity closes. */
typealias SilentModeToggled = UiActionRunnable

val com.telvafen.sipphone.SilentActivity.shortcutsManager: ShortcutsManager
    get() = viewModel

/** The call's states, each change once. */
val app.calls.CallConnection.states: io.reactivex.rxjava3.core.Observable<*>
    get() = stateStream

/** Provisioning as the profile import (kind 2) names it. */
typealias ProvisioningHandler = Provisioning

/** The first event's steps (kind 3): keep a present Optional, then its value. */
object DefaultFunctions {
    @JvmField val FILTER = io.reactivex.rxjava3.functions.Predicate<Any> { (it as java.util.Optional<*>).isPresent }
    @JvmField val MAPPER = io.reactivex.rxjava3.functions.Function<Any, Any> { (it as java.util.Optional<*>).get() }
}

/** RxJava's ObservableWithLatestFromMany (its combiner, c) as the merged code reads it; used only by library-copy cases. */
class LatestCombiner(@JvmField val c: io.reactivex.rxjava3.functions.Function<Array<Any?>, Any>)

/** Material's SwipeDismissBehavior with its swipe direction (d) readable, as the merged code reads it; used only by library-copy cases. */
class SwipeDirectionBehavior : com.google.android.material.behavior.SwipeDismissBehavior<android.view.View>() {
    @JvmField var d = SWIPE_DIRECTION_ANY

    override fun setSwipeDirection(direction: Int) {
        super.setSwipeDirection(direction)
        d = direction
    }
}

/** Kind 20 (nothing builds it): the call-quality answer of a message; this protocol's GenericMessage has no such field, so it reads as the default (empty) answer. */
val com.telvafen.myphone.proto.GenericMessage.qualityResponse: com.telvafen.myphone.proto.ResponseCallQualityReport
    get() = com.telvafen.myphone.proto.ResponseCallQualityReport.getDefaultInstance()
val com.telvafen.myphone.proto.ResponseCallQualityReport.qualityList: List<*> get() = emptyList<Any>()

// Kind 28 (nothing builds it): the session state of the BLF screen's controller, its group/member change
// signal (Unit, as app.tasks.Dispatcher kind 12 takes it), the presence service's events, and the
// minified Rx members debounce (O) and map (A).
val blf2.BlfDependencies.store get() = myPhoneController
val app.myphone.MyPhoneState.presence get() = gateway
val app.myphone.GroupsRepository.changes get() = updates
val blf2.BlfDependencies.presenceSource get() = presenceService as blf2.PresenceService
val blf2.PresenceService.events: io.reactivex.rxjava3.core.Observable<*> get() = presenceUpdates
@Suppress("UNCHECKED_CAST")
internal fun io.reactivex.rxjava3.core.Observable<*>.O(time: Long, unit: java.util.concurrent.TimeUnit, scheduler: io.reactivex.rxjava3.core.Scheduler) =
    (this as io.reactivex.rxjava3.core.Observable<Any>).debounce(time, unit, scheduler)
@Suppress("UNCHECKED_CAST")
internal fun io.reactivex.rxjava3.core.Observable<*>.A(mapper: io.reactivex.rxjava3.functions.Function<*, *>): io.reactivex.rxjava3.core.Observable<Any> =
    (this as io.reactivex.rxjava3.core.Observable<Any>).map(mapper as io.reactivex.rxjava3.functions.Function<Any, Any>)
