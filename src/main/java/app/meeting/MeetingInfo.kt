package app.meeting

/** The meeting a schedule creates (the merged CallAudioRouter's meeting form) under the name app.dispatch4.MultiModeHolder uses. */
typealias MeetingInfo = app.callaudio.CallAudioRouter
