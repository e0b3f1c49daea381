/*
 * Builds the text for a Telecom audio state change on demand. invoke joins the route name, the
 * mute flag, the router's supported routes for this state and the router's Bluetooth device
 * description into one string.
 */
package app.logging;

import android.telecom.CallAudioState;

import app.callaudio.CallAudioRouter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Log text built only when it is logged; kind 3 describes a Telecom audio state change. */
public final class LogMessage extends Lambda implements Function0 {
    public final String routeName;
    public final CallAudioState state;
    public final CallAudioRouter router;
    public final int kind;

    /**
     * super(0) marks the lambda as taking no arguments, which matches Function0.
     */
    public LogMessage(String routeName, CallAudioState state, CallAudioRouter router, int kind) {
        super(0);
        this.routeName = routeName;
        this.state = state;
        this.router = router;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "onCallAudioStateChanged route=" + routeName + ", muted=" + state.isMuted() + ", supported="
                + router.listRoutes(state) + CallAudioRouter.describeBluetoothDevices(router, state);
    }
}
