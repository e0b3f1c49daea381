package app.work

/** The work item whose constraints are tracked. */
typealias Predicate = androidx.work.impl.model.WorkSpec
