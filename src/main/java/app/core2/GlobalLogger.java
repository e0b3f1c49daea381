package app.core2;

/** Another name for AppLog: the static logger and the global level that guards log calls. */
public abstract class GlobalLogger extends AppLog {
}
