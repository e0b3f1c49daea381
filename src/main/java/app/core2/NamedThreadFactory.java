package app.core2;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factories of the single-thread executors, merged by the minifier; the class id names the
 * thread: 0 the shared background executor, 1 the tone player, 2 the voice engine.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int classId;

    public NamedThreadFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (classId) {
            case 0:
                return new Thread(runnable, "single-executor");
            case 1:
                return new Thread(runnable, "tone-player");
            default:
                return new Thread(runnable, "voice-engine");
        }
    }
}
