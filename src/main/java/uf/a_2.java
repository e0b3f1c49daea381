package uf;

import java.util.concurrent.ThreadFactory;

/** OkHttp's named thread factory (Util.threadFactory) as the merged code names it; used only by library-copy cases. */
public final class a_2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public a_2(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
