package presencelist

// The BLF presence pieces app.core2.ActionDispatcher kind 28 reads. Nothing builds that kind (the BLF
// screen's presence comes from blf2.PresenceService and GroupMembersTransformer); these only name
// what it reads.

/** The BLF screen's dependencies, as app.tasks.Dispatcher kind 12 (which kind 28 starts) reads them. */
typealias BlfController = blf2.BlfDependencies

object BlfEventFunctions {
    /** A presence event, passed on as it is. */
    @JvmField
    val MAPPER: io.reactivex.rxjava3.functions.Function<Any, Any> = io.reactivex.rxjava3.internal.functions.Functions.identity()
}
