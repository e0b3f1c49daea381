package app.conference

/** Where adding participants to an existing schedule went: into its running conference, or into the schedule itself. */
enum class ScheduleTarget {
    ActiveConference,
    ExistingSchedule
}
