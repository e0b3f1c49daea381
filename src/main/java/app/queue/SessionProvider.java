package app.queue;

import streams.FlowableCompanion;

/**
 * Exposes a single getter returning the session's FlowableCompanion.
 */
public interface SessionProvider {
    FlowableCompanion getSession();
}
