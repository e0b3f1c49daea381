/*
 * This class wraps the system Vibrator for a short haptic tick and for stopping vibration. Both
 * methods do nothing when no Vibrator service is available. vibrate() plays the effect held in the
 * shared ONE_SHOT_EFFECT, whose factory is ClickHandler.VIBRATION. The class also keeps a 0, 1000,
 * 1000 ms pattern and a duration constant for other callers.
 */
package app.notification;

import android.os.VibrationEffect;
import android.os.Vibrator;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.SchedulerProvider;

import androidx.core.content.ContextCompat;

import runtime.Intrinsics;

import kotlin.Lazy;

import kotlin.time.DurationUnit;

public final class VibrationHelper {
    public static final long[] VIBRATION_PATTERN = {0L, 1000L, 1000L};
    public static final long VIBRATION_DURATION = com.bumptech.glide.d_2.O(50, DurationUnit.MILLISECONDS);
    /**
     * Static, so every VibrationHelper reads the same ONE_SHOT_EFFECT through getValue().
     */
    public static final Lazy ONE_SHOT_EFFECT = android.support.v4.media.session.i.v(ClickHandler.VIBRATION);

    public final SchedulerProvider schedulerProvider;
    public final Vibrator vibrator;

    public VibrationHelper(Hilt_App context, SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.schedulerProvider = schedulerProvider;
        // ContextCompat.getSystemService can return null, which is why vibrate() and cancel() both
        // check the field.
        this.vibrator = (Vibrator) ContextCompat.getSystemService(context, Vibrator.class);
    }

    public final void vibrate() {
        Vibrator vibrator = this.vibrator;
        if (vibrator != null) {
            vibrator.vibrate((VibrationEffect) ONE_SHOT_EFFECT.getValue());
        }
    }

    /**
     * Stops any vibration in progress on this Vibrator; it is a no-op without a service.
     */
    public final void cancel() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
