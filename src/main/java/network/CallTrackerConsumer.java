/*
 * Passes each value an Rx stream emits to a CallTracker, with the action picked by the kind given
 * at construction.
 */
package network;

import features.CallTracker;

import io.reactivex.rxjava3.functions.Consumer;

/** Consumers the minifier merged; kind 2 records each value in the call tracker. */
public final class CallTrackerConsumer implements Consumer {
    public final CallTracker tracker;
    public final int kind;

    public CallTrackerConsumer(CallTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Only kind 2 is handled; any other kind fails with an AssertionError carrying it, at the
        // first value rather than at construction.
        switch (kind) {
            case 2:
                tracker.track(value);
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
