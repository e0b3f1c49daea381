package app.conference

/** SaveState under the name MultiModeHolder uses for it. */
typealias ScheduleTarget = SaveState
