package scheduling

// The schedule classes under the names app.dispatch3.MultiFunction uses for them.
typealias ScheduleService = app.conference.SchedulePresenter
typealias ScheduleEditPresenter = app.conference.ScheduleViewModel
typealias ScheduleState = app.conference.ScheduleFormState
typealias MeetingSettingChange = app.conference.MuteRequest
typealias ScheduleItem = app.conference.ScheduledConference
typealias Invitee = app.conference.ConferenceParticipant2

/** The format schedule times are sent in: UTC, as AppUtils.parseCalendar reads them back. */
object ScheduleDates {
    val FORMAT: java.text.SimpleDateFormat get() = app.conference.DateFormats.utcDateFormat
}
