/*
 * Builds a log line saying that a requested audio route was ignored, but only when invoked. It
 * names the route through ReportLog.describeRoute and lists the routes the CallAudioRouter reports
 * for the captured CallAudioState.
 */
package app.connection;

import android.telecom.CallAudioState;
import app.callaudio.CallAudioRouter;
import app.report.ReportLog;

public final class AudioRouteChange extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CallAudioState audioState;
    public final int route;
    public final CallAudioRouter supportedRoutes;

    public AudioRouteChange(
            int route, CallAudioRouter supportedRoutes, CallAudioState audioState) {
        super(0);
        this.route = route;
        this.supportedRoutes = supportedRoutes;
        this.audioState = audioState;
    }

    @Override
    public final Object invoke() {
        String desc = ReportLog.describeRoute(this.route);
        // The supported list is computed at invoke time from the stored state object, so
        // constructing the lambda costs nothing when the message is never logged.
        Object listRoutes = this.supportedRoutes.listRoutes(this.audioState);
        StringBuilder sb = new StringBuilder("setRoute ");
        sb.append(desc);
        sb.append(" - ignored, supported routes `");
        sb.append(listRoutes);
        sb.append("`");
        return sb.toString();
    }
}
