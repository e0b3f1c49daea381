package app.calls;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

/** Given the current call list, asks the call with this id to start quality monitoring (kind 0). */
public final class CallIdFilter implements Consumer {
    public final String callId;
    public final int kind;

    public CallIdFilter(String callId, int kind) {
        this.callId = callId;
        this.kind = kind;
    }

    @Override
    public final void accept(Object calls) {
        for (Object call : (Iterable) calls) {
            CallConnection connection = (CallConnection) call;
            if (callId.equals(connection.callData.id)) {
                connection.monitoringRequests.onNext(Unit.INSTANCE);
            }
        }
    }
}
