/*
 * Supplies a log line lazily, building the text only when invoked, by appending the endpoint
 * list's string form to a fixed message.
 */
package endpoints;

import java.util.List;

/** Log text supplier for TcConnection.dispatch: the endpoint list Telecom reported. */
public final class EndpointListMessage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final List endpoints;

    public EndpointListMessage(int classId, List endpoints) {
        super(0);
        this.classId = classId;
        this.endpoints = endpoints;
    }

    @Override
    public final Object invoke() {
        // A null list prints as null.
        return "available endpoints changed " + this.endpoints;
    }
}
