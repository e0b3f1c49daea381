package app.push;

/** What kind of conference a call belongs to, in the order of the server's conference category. */
public enum ConferenceCategory {
    NotAConference,
    AdHocPublic,
    AdHocPrivate,
    Scheduled
}
