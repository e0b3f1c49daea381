package recordings

/** The recordings service, whose contact sources turn recording participants into contacts (MultiFunction kind 2). */
typealias RecordingParticipantMapper = app.recordings.RecordingsService
