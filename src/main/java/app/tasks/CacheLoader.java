package app.tasks;

import app.chat3.ChatMessagesCache;
import io.reactivex.rxjava3.functions.Action;

/** Cache start-up actions (class id 18: opens the chat messages cache's client, created on first use). */
public final class CacheLoader implements Action {
    public final int classId;
    public final Object target;

    public CacheLoader(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void run() {
        ((ChatMessagesCache) target).getClient();
    }
}
