package app.meeting

/** The meeting a schedule draft carries (MeetingDetails) under the name app.dispatch4.MultiModeHolder uses. */
typealias MeetingInfo = app.conference.MeetingDetails
