/*
 * Sensor-driven listener that, on each orientation change, reads the display's current rotation
 * and pushes the matching Orientation into its owning OrientationService's subject.
 */
package app.common;

import android.content.Context;
import android.view.OrientationEventListener;

import com.telvafen.vce.Orientation;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final OrientationService owner;

    public DeviceOrientationListener(OrientationService orientationService, Context context) {
        super(context);
        this.owner = orientationService;
    }

    @Override
    public final void onOrientationChanged(int i) {
        // -1 is ORIENTATION_UNKNOWN, reported when the device lies flat; nothing is pushed then.
        if (i == -1) {
            return;
        }
        OrientationService orientationService = this.owner;
        int rotation = orientationService.activity.getWindowManager().getDefaultDisplay().getRotation();
        // The sensor angle is ignored: rotation 0 maps to Portrait, 1 to Landscape, 2 to
        // PortraitInverse, anything else to LandscapeInverse.
        orientationService.settings.onNext(rotation != 0 ? rotation != 1 ? rotation != 2 ? Orientation.LandscapeInverse : Orientation.PortraitInverse : Orientation.Landscape : Orientation.Portrait);
    }
}
