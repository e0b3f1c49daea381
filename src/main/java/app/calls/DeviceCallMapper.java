/*
 * Maps stream values to audio-route switches for a fixed device, chosen by mode. Mode 0 takes an
 * active call and asks its connection to switch route. Any other mode takes an optional call and
 * builds a Completable that applies a mode-0 mapper to that call's relay.
 */
package app.calls;

import app.call.ActiveCall;
import app.call.CallContainer;
import app.connection.AudioDevice;
import java.util.Optional;

public final class DeviceCallMapper implements io.reactivex.rxjava3.functions.Function {
    public final AudioDevice device;
    public final int mode;

    public DeviceCallMapper(AudioDevice audioDevice, int mode) {
        this.mode = mode;
        this.device = audioDevice;
    }

    @Override
    public final Object apply(Object object) {
        switch (mode) {
            case 0: {
                ActiveCall call = (ActiveCall) object;
                le.h_2.e(call, "it");
                CallContainer container = (CallContainer) call;
                AudioDevice device = this.device;
                le.h_2.e(device, "device");
                return container.tcConnection.switchRoute(device);
            }
            default: {
                Optional maybeCall = (Optional) object;
                le.h_2.e(maybeCall, "callOpt");
                // An empty Optional yields a null call, which selects ed.j.b in place of a route
                // switch.
                Call2 call = (Call2) (maybeCall.isPresent() ? maybeCall.get() : null);
                io.reactivex.rxjava3.core.Completable completable;
                if (call == null) {
                    completable = ed.j.b;
                } else {
                    CallConnection connection = (CallConnection) call;
                    AudioDevice device = this.device;
                    le.h_2.e(device, "device");
                    // The nested mapper runs in mode 0 and carries the same device. The switch
                    // therefore runs on the call taken from callRelay through ed.b_2.
                    DeviceCallMapper mapper = new DeviceCallMapper(device, 0);
                    io.reactivex.rxjava3.core.Single subject = connection.callRelay;
                    subject.getClass();
                    completable = new ed.b_2(subject, 5, mapper);
                }
                return completable;
            }
        }
    }
}
