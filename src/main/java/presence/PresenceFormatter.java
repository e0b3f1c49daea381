/*
 * A static pass-through to PresenceStatus.statusLabel with the same four arguments in the same
 * order, adding no logic of its own.
 */
package presence;

import app.push.PresenceStatus;

import com.telvafen.myphone.proto.ResponseSystemParametersOrBuilder;
import com.telvafen.sipphone.Hilt_App;

/** PresenceStatus.statusLabel under the name the presence list (app.tasks.Dispatcher kind 13) uses. */
public final class PresenceFormatter {
    private PresenceFormatter() {
    }

    public static String format(Hilt_App app, ResponseSystemParametersOrBuilder parameters, String profileName, String customMessage) {
        return PresenceStatus.statusLabel(app, parameters, profileName, customMessage);
    }
}
