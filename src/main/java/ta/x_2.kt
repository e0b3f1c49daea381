package ta

/** A static function app.dispatch3.MultiFunction (kind 15) maps a looked-up schedule with. */
object x_2 {
    /** Whether the schedule's conference is running now; no conference found counts as not running. */
    @JvmField
    val i = io.reactivex.rxjava3.functions.Function<java.util.Optional<*>, Boolean> { found ->
        (found.orElse(null) as app.conference.ScheduledConference?)?.isActive ?: false
    }
}
