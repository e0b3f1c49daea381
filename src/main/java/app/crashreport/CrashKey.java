package app.crashreport;

/** The custom keys set on crash reports; the key is the constant's name. */
public enum CrashKey {
    CurrentScreen,
    LogLevel,
    BackgroundRestricted
}
