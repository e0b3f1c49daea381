package app.session;

/** How the phone system's version suits the app. */
public enum ServerVersionStatus {
    UpToDate,
    Outdated,
    Unsupported
}
