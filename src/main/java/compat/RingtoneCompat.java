package compat;

import android.media.Ringtone;

/**
 * Ringtone looping, available from API 28.
 */
public abstract class RingtoneCompat {
    public static void setLooping(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
