/*
 * Holds the app's PowerManager and creates a wake lock tagged lock:proximity_screen_off from it;
 * this class never acquires or releases the lock.
 */
package app.calls;

import android.os.PowerManager;

import com.telvafen.sipphone.Hilt_App;

import le.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ProximitySensor {
    public static final String TAG = "ExampleApp.".concat("ProximitySensor");
    public final PowerManager powerManager;
    public final PowerManager.WakeLock wakeLock;

    public ProximitySensor(Hilt_App context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = ContextCompat.getSystemService(context, PowerManager.class);
        // Construction throws if the PowerManager service is unavailable, instead of keeping a
        // null.
        Intrinsics.checkNotNull(systemService);
        this.powerManager = (PowerManager) systemService;
        // 32 is the proximity screen-off wake lock level
        PowerManager.WakeLock newWakeLock = this.powerManager.newWakeLock(32, "lock:proximity_screen_off");
        Intrinsics.checkNotNullExpressionValue(newWakeLock, "newWakeLock(...)");
        this.wakeLock = newWakeLock;
    }
}
