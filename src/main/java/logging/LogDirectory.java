package logging;

import android.content.Context;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The folder of the log files ("logs" under the app's files), created on first use. */
public final class LogDirectory {
    public final Lazy directory;
    public final Lazy logDirectory;
    public final Context context;

    public LogDirectory(Context context) {
        this.context = context;
        this.directory = LazyKt.lazy(() -> {
            File dir = new File(context.getFilesDir(), "logs");
            dir.mkdirs();
            return dir;
        });
        this.logDirectory = this.directory;
    }
}
