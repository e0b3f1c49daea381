/*
 * These no-argument factories build notification-related values, one shared constant per kind.
 * Kinds 0 to 6 build ChannelParameters for the messages, incoming calls (silent and ringing),
 * missed calls, calls in progress, other and silent-mode channels. Kind 7 builds ringtone
 * AudioAttributes, and any other kind a 50 ms one-shot vibration effect. Each invoke creates a new
 * object, and VibrationHelper keeps the VIBRATION result in its ONE_SHOT_EFFECT Lazy.
 */
package app.notification;

import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.os.VibrationEffect;

import com.telvafen.sipphone.hms.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function0 {
    public static final ClickHandler MESSAGES = new ClickHandler(0, 0);
    public static final ClickHandler INCOMING_CALLS_SILENT = new ClickHandler(0, 1);
    public static final ClickHandler INCOMING_CALLS_RINGING = new ClickHandler(0, 2);
    public static final ClickHandler MISSED_CALLS = new ClickHandler(0, 3);
    public static final ClickHandler CALLS_IN_PROGRESS = new ClickHandler(0, 4);
    public static final ClickHandler OTHER = new ClickHandler(0, 5);
    public static final ClickHandler SILENT_MODE = new ClickHandler(0, 6);
    public static final ClickHandler RINGTONE_ATTRIBUTES = new ClickHandler(0, 7);
    public static final ClickHandler VIBRATION = new ClickHandler(0, 8);
    /**
     * Chooses the factory in invoke; values above 7 all fall to the vibration effect.
     */
    public final int kind;


    public ClickHandler(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }


    public Object invoke() {
        switch (kind) {
            case 0:
                // Messages use high importance, the system default sound, vibration and lights.
                return new ChannelParameters(
                        R.string.messages_channel_name, R.string.messages_channel_description,
                        NotificationManager.IMPORTANCE_HIGH, AudioSignalType.SystemDefault, true, true);
            // The two incoming-call variants differ only in the audio signal, silent versus
            // ringing; both vibrate and neither shows lights.
            case 1:
                return new ChannelParameters(
                        R.string.incoming_calls_channel_name, R.string.incoming_calls_channel_description,
                        NotificationManager.IMPORTANCE_HIGH, AudioSignalType.Silent, true, false);
            case 2:
                return new ChannelParameters(
                        R.string.incoming_calls_channel_name, R.string.incoming_calls_channel_description,
                        NotificationManager.IMPORTANCE_HIGH, AudioSignalType.Ringing, true, false);
            // Missed calls use default rather than high importance, but keep sound, vibration and
            // lights.
            case 3:
                return new ChannelParameters(
                        R.string.missed_calls_channel_name, R.string.missed_calls_channel_description,
                        NotificationManager.IMPORTANCE_DEFAULT, AudioSignalType.SystemDefault, true, true);
            // Calls in progress get low importance with no sound, vibration or lights, so this
            // ongoing notification stays quiet.
            case 4:
                return new ChannelParameters(
                        R.string.calls_in_progress_channel_name, R.string.calls_in_progress_channel_description,
                        NotificationManager.IMPORTANCE_LOW, AudioSignalType.Silent, false, false);
            case 5:
                return new ChannelParameters(
                        R.string.other_channel_name, R.string.other_channel_description,
                        NotificationManager.IMPORTANCE_HIGH, AudioSignalType.SystemDefault, true, true);
            // Silent mode uses one string resource for both the name and the description.
            case 6:
                return new ChannelParameters(
                        R.string.silent_mode, R.string.silent_mode,
                        NotificationManager.IMPORTANCE_HIGH, AudioSignalType.Silent, false, false);
            case 7:
                // Sonification content with ringtone usage; the audibility-enforced flag asks the
                // system to ensure the sound is heard.
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                builder.setContentType(4); // CONTENT_TYPE_SONIFICATION
                builder.setUsage(6); // USAGE_NOTIFICATION_RINGTONE
                builder.setFlags(1); // FLAG_AUDIBILITY_ENFORCED
                return builder.build();
            default:
                // A single 50 ms pulse at the device's default amplitude.
                return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
        }
    }
}
