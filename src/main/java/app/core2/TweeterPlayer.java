/*
 * Holds one MediaPlayer in a static field for the whole process and offers a synchronized
 * stop-and-reset. A failing stop is only logged at debug level, and reset still runs afterwards,
 * so the player is left in the idle state either way.
 */
package app.core2;

import android.media.MediaPlayer;
import android.util.Log;

import com.telvafen.sipphone.Logger;
import runtime.Intrinsics;

public final class TweeterPlayer {
    public static final TweeterPlayer INSTANCE = new TweeterPlayer();
    public static final String TAG = "VoipClient.".concat("Tweeter");
    public static MediaPlayer player;

    /**
     * Locks the singleton, so concurrent stopAndReset calls run one at a time; a null player does
     * nothing.
     */
    public final synchronized void stopAndReset() {
        MediaPlayer mp = player;
        if (mp != null) {
            try {
                Intrinsics.checkNotNull(mp);
                // stop throws IllegalStateException in states it does not allow, such as before
                // the player is prepared. Catching it keeps reset below reachable.
                mp.stop();
            } catch (Exception e) {
                Logger appLogger = AppLog.logger;
                String tag = TweeterPlayer.TAG;
                LogLevel level = LogLevel.Debug;
                // Logs through AppLog's logger when one is set, otherwise straight to android Log
                // at priority 3 (DEBUG); both paths are gated on Debug.
                if (AppLog.level.compareTo(level) <= 0) {
                    Logger logger = AppLog.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.compositeSink.log(level, tag, "stop media: " + e.getClass().getName() + " " + e.getMessage());
                        }
                    } else {
                        Log.println(3, tag, "stop media: " + e.getClass().getName() + " " + e.getMessage());
                    }
                }
            }
            // The field is read again after the catch, and reset puts the player back into its
            // idle state.
            MediaPlayer mediaPlayer = player;
            Intrinsics.checkNotNull(mediaPlayer);
            mediaPlayer.reset();
        }
    }
}
