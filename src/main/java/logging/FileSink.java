/*
 * Queues log lines for the log file. While the sink is enabled, write publishes each line to a
 * subject observed on the single-thread scheduler, where an ActionConsumer given this sink and an
 * IntRef handles it. Lines written while disabled are dropped, not buffered. The subscription is
 * made once, in the constructor, so lines flow as soon as the sink exists and is enabled.
 */
package logging;

import android.content.Context;
import android.util.Log;

import app.call.ActionConsumer;
import app.core2.LogLevel;

import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.logging.FileHandler;

import kotlin.jvm.internal.Ref;

/**
 * The log file: lines are handed to the single-thread scheduler, which opens the rotating file
 * handler on demand and writes them (app.call.ActionConsumer kind 7). Off until enabled.
 */
public final class FileSink {
    public static final String TAG = "VoipApp.".concat("FileSink");
    public final LogDirectory dirProvider;
    public final LogDirectory directories;
    public final LogFormatter formatter;
    public final Asserts asserts;
    public final Reporter reporter = new Reporter();
    public final Context context;
    public FileHandler handler;
    private final PublishSubject<String> lines = PublishSubject.create();
    /**
     * Marked volatile so that a setEnabled call on one thread is seen by write on any other thread
     * without locking.
     */
    private volatile boolean enabled;

    /** Reports the file sink's own failures to logcat only. */
    public static final class Reporter {
        public final void log(LogLevel level, String tag, String message) {
            Log.println(LogWriter.priority(level), tag, message);
        }
    }

    public FileSink(Context context, LogDirectory directory, LogFormatter formatter, Asserts asserts, SchedulerProvider schedulers) {
        this.context = context;
        this.dirProvider = directory;
        this.directories = directory;
        this.formatter = formatter;
        this.asserts = asserts;
        lines.observeOn(SchedulerProvider.getSingleScheduler()).subscribe(new ActionConsumer(this, 7, new Ref.IntRef()));
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void write(String line) {
        if (enabled) {
            // Rx requires onNext calls on a subject to be serialized, so this lock keeps writers
            // on different threads from calling it concurrently.
            synchronized (lines) {
                lines.onNext(line);
            }
        }
    }
}
