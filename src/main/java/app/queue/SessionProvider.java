/*
 * Exposes a Reactive Streams Publisher through getSession, with no type argument on the published
 * items.
 */
package app.queue;

import org.reactivestreams.Publisher;

public interface SessionProvider {
    Publisher getSession();
}
