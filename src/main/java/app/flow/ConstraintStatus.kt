package app.flow

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The state of a work item's constraints; [Absent] when every one of them is met. */
typealias Status = ConstraintsState

val Absent: ConstraintsState get() = ConstraintsState.ConstraintsMet

typealias StatusListener = OnConstraintsStateChangedListener

/** The constraint controllers of the work constraints tracker. */
class ConstraintRegistry(@JvmField val b: List<ConstraintController<*>>)

fun ConstraintController<*>.matches(spec: WorkSpec): Boolean = hasConstraint(spec)

fun ConstraintController<*>.statusFlow(): Flow<ConstraintsState> = track()

/** Hands each combined constraints state of [spec] to [listener]. */
class StatusCollector(private val listener: StatusListener, private val spec: WorkSpec) : FlowCollector<ConstraintsState> {
    override suspend fun emit(value: ConstraintsState) {
        listener.onConstraintsStateChanged(spec, value)
    }
}
