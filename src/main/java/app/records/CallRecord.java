package app.records;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executors the minifier merged: kind 3 runs a task at once on the calling thread, kind 4 on the main thread. */
public final class CallRecord implements Executor {
    public final int kind;
    public final Handler handler;

    public CallRecord(int kind) {
        this.kind = kind;
        this.handler = kind == 4 ? new Handler(Looper.getMainLooper()) : null;
    }

    @Override
    public void execute(Runnable command) {
        switch (this.kind) {
            case 3:
                command.run();
                return;
            case 4:
                this.handler.post(command);
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
