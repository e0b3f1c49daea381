/*
 * Computes the two lazily held values of AudioParametersService, chosen by kind. Kind 0 queries
 * the AudioManager output properties and falls back to fixed defaults. Any other kind derives the
 * frame size from that result.
 */
package app.audio;

import android.media.AudioManager;
import android.util.Log;

import app.core2.LogLevel;
import app.core2.LoggerHolder;
import kotlin.text.StringsKt;

import com.telvafen.sipphone.Logger;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AudioParamsSupplier extends Lambda implements Function0 {
    public final int kind;
    public final AudioParametersService owner;

    public AudioParamsSupplier(AudioParametersService audioParametersService, int i) {
        super(0);
        this.kind = i;
        this.owner = audioParametersService;
    }

    @Override
    public final Object invoke() {
        AudioParametersService service = this.owner;
        switch (this.kind) {
            case 0:
                AudioManager audioManager = ContextCompat.getSystemService(service.context, AudioManager.class);
                Integer num = null;
                // A missing AudioManager or an absent property leaves the value null, and
                // toIntOrNull also gives null for text that is not a whole number.
                String property = audioManager == null ? null : audioManager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
                Integer sampleRate = property == null ? null : StringsKt.toIntOrNull(property);
                if (audioManager != null) {
                    String property2 = audioManager.getProperty("android.media.property.OUTPUT_FRAMES_PER_BUFFER");
                    if (property2 != null) {
                        num = StringsKt.toIntOrNull(property2);
                    }
                }
                // Both numbers are needed: with "48000" and "192" this passes 48000 and 192, but
                // if either one is null, both are replaced by the defaults below.
                if (sampleRate != null && num != null) {
                    return new AudioParameters(sampleRate.intValue(), num.intValue());
                }
                String tag = AudioParametersService.TAG;
                LogLevel level = LogLevel.Warning;
                // The global level gates first; with no Logger installed, the warning goes to
                // android Log at priority 5 (WARN).
                if (LoggerHolder.level.compareTo(level) <= 0) {
                    Logger logger = LoggerHolder.logger;
                    if (logger != null) {
                        if (logger.level.compareTo(level) <= 0) {
                            logger.writer.write(level, tag, "failed to get hardware params, use default ones");
                        }
                    } else {
                        Log.println(5, tag, "failed to get hardware params, use default ones");
                    }
                }
                return new AudioParameters(16000, 320);
            // Any kind other than 0 lands here. Integer math gives 320 for the 16000 Hz fallback
            // and 960 for 48000 Hz, and reading params here computes kind 0 if it has not yet run.
            default:
                // number of samples in a 20 ms frame
                return ((AudioParameters) service.params.getValue()).sampleRate * 20 / 1000;
        }
    }
}
