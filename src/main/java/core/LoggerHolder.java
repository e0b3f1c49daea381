package core;

import app.core2.AppLog;

/** Another name for AppLog: the static logger and the global level that guards log calls. */
public abstract class LoggerHolder extends AppLog {
}
