/*
 * Combines the current CallEndpoint with the list of available endpoints into one AudioRouteState,
 * converting each endpoint through CrashReporter.toAudioDevice. The single shared INSTANCE works
 * because the class keeps no state.
 */
package app.connection;

import android.telecom.CallEndpoint;
import app.work.CrashReporter;
import java.util.ArrayList;
import java.util.List;

public final class EndpointCombiner implements io.reactivex.rxjava3.functions.BiFunction {

    public static final EndpointCombiner INSTANCE = new EndpointCombiner();

    @Override
    public final Object apply(Object callEndpoint, Object list) {
        CallEndpoint endpoint = (CallEndpoint) callEndpoint;
        List endpoints = (List) list;
        le.h_2.b(endpoint);
        AudioDevice active = CrashReporter.toAudioDevice(endpoint);
        le.h_2.b(endpoints);
        ArrayList available = new ArrayList<>();
        for (CallEndpoint availableEndpoint : (Iterable<CallEndpoint>) endpoints) {
            AudioDevice audioDevice = CrashReporter.toAudioDevice(availableEndpoint);
            // Endpoints that convert to null are dropped and the rest keep their list order. The
            // active device is passed on even when it is null, and an empty list yields an empty
            // available list.
            if (audioDevice != null) {
                available.add(audioDevice);
            }
        }
        return new AudioRouteState(active, available);
    }
}
