/*
 * An AudioRouteController whose state transitions do nothing. Its only behavior is storing a
 * listener and forwarding setRinging to it, while switchRoute and routeEvents return fixed shared
 * RxJava objects.
 */
package app.connection;

import app.core3.TaggedFunction;
import io.reactivex.rxjava3.core.Observable;

public final class FakeCall implements AudioRouteController {
    public TaggedFunction listener;

    @Override
    public final void setRinging() {
        TaggedFunction taggedFunction = this.listener;
        // Before setListener is called, or after it is given null, ringing triggers no UI
        // callback.
        if (taggedFunction != null) {
            taggedFunction.onShowIncomingCallUi();
        }
    }

    @Override
    public final void setActive() {
    }

    @Override
    public final void disconnect(int cause) {
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable switchRoute(AudioDevice audioDevice) {
        le.h_2.e(audioDevice, "device");
        return ed.j.b;
    }

    @Override
    public final Observable routeEvents() {
        return id.z0_2.a;
    }

    @Override
    public final void setOnHold() {
    }

    @Override
    public final void setListener(TaggedFunction listener) {
        this.listener = listener;
    }

    @Override
    public final void setDialing() {
    }
}
