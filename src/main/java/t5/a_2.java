/*
 * Makes threads that lower themselves to background priority before running their task, each named
 * "glide-active-resources".
 */
package t5;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Glide's ActiveResources thread factory: one background-priority thread for reference clean-up. */
public final class a_2 implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                // This runs inside the new thread because setThreadPriority applies to the calling
                // thread.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        }, "glide-active-resources");
    }
}
