/*
 * Holds the collaborators that call audio control uses: the call state, the ringer, the proximity
 * sensor, and a MultiFunction built from the application context. The constructor rejects null
 * arguments and creates the MultiFunction itself rather than taking it as a parameter.
 */
package app.calls;

import app.core2.RingerController;
import app.dispatch3.MultiFunction;
import app.lang.Checks;
import app.text.StringUtils;

import com.telvafen.sipphone.Hilt_App;

public final class CallAudioController {
    public final CallAppState tweeter;
    public final RingerController ringer;
    public final ProximitySensor proximitySensor;
    public final MultiFunction screenWakeLock;

    public static final String TAG;

    static {
        // The tag is CallManager.logTag followed by ".Controller".
        TAG = StringUtils.concat(CallManager.logTag, ".Controller");
    }

    public CallAudioController(CallAppState tweeter, RingerController ringer, ProximitySensor proximitySensor, Hilt_App context) {
        Checks.checkNotNullParameter(tweeter, "tweeter");
        Checks.checkNotNullParameter(ringer, "ringer");
        Checks.checkNotNullParameter(proximitySensor, "proximitySensor");
        Checks.checkNotNullParameter(context, "context");

        this.tweeter = tweeter;
        this.ringer = ringer;
        this.proximitySensor = proximitySensor;
        this.screenWakeLock = new MultiFunction(context);
    }
}
