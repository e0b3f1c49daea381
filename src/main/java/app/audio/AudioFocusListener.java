/*
 * Bridges Android audio focus callbacks into an RxJava CompletableEmitter. Each focus change is
 * first logged at Info level, by name when it is one of four known constants. It is then turned
 * into a terminal event: gaining focus completes the emitter, while any other value, including
 * constants not named here, errors it with "audio focus is lost" unless it is already disposed.
 */
package app.audio;

import android.media.AudioManager;
import android.util.Log;

import com.telvafen.sipphone.Logger;

import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;

import io.reactivex.rxjava3.core.CompletableEmitter;

/**
 * Adapts the {@link AudioFocusCallback} type to the native
 * {@link android.media.AudioManager.OnAudioFocusChangeListener} interface.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final CompletableEmitter callback;

    public AudioFocusListener(CompletableEmitter cb) {
        callback = cb;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Logging is gated twice: the global AppLog level must allow Info, and when a Logger is
        // installed, its own level must allow it too; with no Logger the message goes straight to
        // android.util.Log.
        if (AppLog.level.compareTo(LogLevel.Info) <= 0) {
            Logger logger = AppLog.logger;
            if (logger == null || logger.level.compareTo(LogLevel.Info) <= 0) {
                String name;
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS:
                        name = "AUDIOFOCUS_LOSS";
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        name = "AUDIOFOCUS_LOSS_TRANSIENT";
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        name = "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN:
                        name = "AUDIOFOCUS_GAIN";
                        break;
                    default:
                        // Values outside the four named cases are logged with a label built from
                        // the raw int, so unexpected constants still show up in the log.
                        name = ValueUtils.concatIntStringString(focusChange, "unknown focus change constant(", ")");
                }
                if (logger != null) {
                    logger.sink.write(LogLevel.Info, AudioFocusLog.TAG, ValueUtils.concatStrings("focus change - ", name));
                }
                else {
                    // Priority 4 is Log.INFO, matching the Info level used by the Logger branch.
                    Log.println(4, AudioFocusLog.TAG, "focus change - " + name);
                }
            }
        }

        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            callback.onComplete();
        }
        else if (!callback.isDisposed()) {
            callback.onError(new RuntimeException("audio focus is lost"));
        }
    }
}
