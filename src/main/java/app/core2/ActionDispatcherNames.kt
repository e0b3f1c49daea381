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
