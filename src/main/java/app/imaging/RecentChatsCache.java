package app.imaging;

import app.calls.DispatchRunnable;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Runs a request once per key at a time: while a request for a key is running, asking again for an
 * equal key joins it instead of starting another. The entry goes when the request ends.
 */
public final class RecentChatsCache {
    public final Function1 request;
    public final ConcurrentHashMap items = new ConcurrentHashMap();

    public RecentChatsCache(Function1 request) {
        this.request = request;
    }

    public final synchronized Single fetch(Object key) {
        Single running = (Single) items.get(key);
        if (running == null) {
            running = ((Single) request.invoke(key)).doFinally(new DispatchRunnable(this, 2, key)).cache();
            items.put(key, running);
        }
        return running;
    }

    public final Single execute(Object key) {
        return fetch(key);
    }

    public final Single get(Object key) {
        return fetch(key);
    }
}
