package app.core2;

/** The global log settings (AppLog) under the name the chat image holder uses. */
public abstract class LogConfig extends AppLog {
}
