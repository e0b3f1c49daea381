/*
 * Lazily formats a log line about a CallEndpoint, chosen by classId: 0 reports that the current
 * endpoint changed, and any other value reports that a new audio route is being set. The endpoint
 * is printed through its toString.
 */
package app.connection;

import android.telecom.CallEndpoint;

public final class EndpointMessage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CallEndpoint endpoint;
    public final int classId;

    public EndpointMessage(CallEndpoint callEndpoint, int i) {
        super(0);
        this.classId = i;
        this.endpoint = callEndpoint;
    }

    @Override
    public final Object invoke() {
        CallEndpoint callEndpoint = this.endpoint;
        switch (this.classId) {
            case 0:
                return "current endpoint changed " + callEndpoint;
            default:
                return "setting new audio route " + callEndpoint;
        }
    }
}
