package events

import io.reactivex.rxjava3.core.Observable

/** A source of events whose first one kind 3 of ActionDispatcher takes. */
interface EventSource {
    val subject: Observable<*>
}
