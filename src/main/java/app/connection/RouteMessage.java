/*
 * Lazily formats a routing log line for one AudioDevice. classId 0 gives "routeToDevice -
 * `<device>`", and any other value gives "finished switching to <device>", which
 * EndpointSwitchReceiver uses on success.
 */
package app.connection;

public final class RouteMessage extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final AudioDevice route;

    public RouteMessage(AudioDevice audioDevice, int i) {
        super(0);
        this.classId = i;
        this.route = audioDevice;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return "routeToDevice - `" + this.route + "`";
            default:
                return "finished switching to " + this.route;
        }
    }
}
