package app.core2;

/** Log levels in rising order; a message is written when the logger's level compares at or below it. */
public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error
}
