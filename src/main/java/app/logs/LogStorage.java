package app.logs;

import android.content.Context;

/** Where the log files live: the "logs" folder under the app's files (see FactoryLambda). */
public final class LogStorage {
    public final Context context;

    public LogStorage(Context context) {
        this.context = context;
    }
}
