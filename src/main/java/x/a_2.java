package x;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Main-thread executors the minifier merged; kind 1 posts to the Handler kept in a ChainedTask's
 * source, kind 2 to the Handler given.
 */
public final class a_2 implements Executor {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 1:
                ((Handler) ((app.work.ChainedTask) owner).source).post(command);
                return;
            case 2:
                ((Handler) owner).post(command);
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
