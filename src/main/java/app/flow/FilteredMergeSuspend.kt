package app.flow

import app.work.Predicate
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Combine the status flows of every entry of [registry] that matches [predicate], keep the first
 * present status, and hand each distinct result to [listener].
 */
suspend fun filteredMergeSuspend(
    registry: ConstraintRegistry,
    predicate: Predicate,
    listener: StatusListener,
) {
    val flows = registry.b
        .filter { it.matches(predicate) }
        .map { it.statusFlow() }
    // combine emits only after every flow has emitted once; distinctUntilChanged keeps repeated
    // results from reaching the listener.
    combine(flows) { values -> firstMatch(values) }
        .distinctUntilChanged()
        .collect(StatusCollector(listener, predicate))
}
