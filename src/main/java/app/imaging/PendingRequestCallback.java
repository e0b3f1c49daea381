/*
 * Completes one entry of a PendingRequestHandler's pending map when its result arrives. Kind 0
 * treats the value as a success and emits it; any other kind treats it as a Throwable and emits an
 * error. The entry is removed before its observers are notified, and observers whose emitter is
 * already disposed are skipped.
 */
package app.imaging;

import functions.ValueConsumer;
import operators.ResultEmitter;
import reactive.ResultObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PendingRequestCallback implements ValueConsumer {
    public final int kind;
    public final PendingRequestHandler handler;
    public final Object requestKey;

    public PendingRequestCallback(PendingRequestHandler handler, Object requestKey, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.requestKey = requestKey;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches look up by requestKey and do nothing when the key is absent. A second
        // completion for the same key, success or error, is therefore ignored.
        switch (this.kind) {
            case 0: {
                PendingRequestHandler handler = this.handler;
                LinkedHashMap pending = handler.pending;
                Object requestKey = this.requestKey;
                PendingRequest request = (PendingRequest) pending.get(requestKey);
                if (request != null) {
                    handler.pending.remove(requestKey);
                    request.state = RequestState.SUCCESS;
                    for (ResultObserver observer : (ArrayList<ResultObserver>) request.observers) {
                        ResultEmitter emitter = (ResultEmitter) observer;
                        if (!emitter.isDisposed()) {
                            emitter.emitValue(obj);
                        }
                    }
                }
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                PendingRequestHandler handler = this.handler;
                LinkedHashMap pending = handler.pending;
                Object requestKey = this.requestKey;
                PendingRequest request = (PendingRequest) pending.get(requestKey);
                if (request != null) {
                    handler.pending.remove(requestKey);
                    // The error path mirrors the success path; only the recorded state differs,
                    // and the Throwable is emitted instead of a value.
                    request.state = RequestState.ERROR;
                    for (ResultObserver observer : (ArrayList<ResultObserver>) request.observers) {
                        ResultEmitter emitter = (ResultEmitter) observer;
                        if (!emitter.isDisposed()) {
                            emitter.emitError(error);
                        }
                    }
                }
                return;
            }
        }
    }
}
