/*
 * Tracks in-flight requests in an insertion-ordered map keyed by request key, which
 * PendingRequestCallback reads and clears on completion. createRequest wraps a MultiActionHandler
 * bound to this handler and the key in a DeferredResult.
 */
package app.imaging;

import app.myphone.MultiActionHandler;
import app.core2.ResultCallback;
import sources.DeferredResult;

import java.util.LinkedHashMap;

public final class PendingRequestHandler {
    public static final String logTag = "VoiceApp.".concat("PendingRequestHandler");
    public final LinkedHashMap pending = new LinkedHashMap<>();
    public final Object owner;

    public PendingRequestHandler(ResultCallback owner) {
        this.owner = owner;
    }

    public final DeferredResult createRequest(Object requestKey) {
        MultiActionHandler multiActionHandler = new MultiActionHandler(this, 2, requestKey);
        return new DeferredResult(1, multiActionHandler);
    }
}
