/*
 * Gives callers the device's audio output parameters and the audio settings that depend on them.
 * Two Lazy fields share one AudioManager query: params comes from AudioParamsSupplier kind 0, and
 * frameSize comes from kind 1, which reads params. framesPerBurstSetting passes that frame size to
 * the settings store, and observeAudioConfig chains AudioParametersSubscriber into SettingsMapper.
 */
package app.audio;

import app.dispatch5.SettingsDefaults;
import app.dispatch5.SettingsStore;

import com.telvafen.sipphone.Hilt_App;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import observables.MappedObservable;

import kotlin.Lazy;

public final class AudioParametersService {
    /**
     * Evaluates to "VoipApp.AudioParametersService"; AudioParamsSupplier logs its fallback warning
     * under this tag.
     */
    public static final String TAG;
    public final Hilt_App context;
    public final Lazy frameSize;
    public final Lazy params;
    public final SettingsStore settingsService;

    static {
        TAG = "VoipApp.".concat("AudioParametersService");
    }

    public AudioParametersService(Hilt_App hilt_App, SettingsStore settingsStore) {
        Intrinsics.checkNotNullParameter(hilt_App, "context");
        Intrinsics.checkNotNullParameter(settingsStore, "settingsService");
        this.context = hilt_App;
        this.settingsService = settingsStore;
        // Reading frameSize's value also reads params, because kind 1 derives the frame size from
        // the sample rate held there.
        this.params = android.support.v4.media.session.i.v(new AudioParamsSupplier(this, 0));
        this.frameSize = android.support.v4.media.session.i.v(new AudioParamsSupplier(this, 1));
    }

    public final MappedObservable framesPerBurstSetting() {
        int intValue = ((Number) this.frameSize.getValue()).intValue();
        int loaded = SettingsDefaults.LOADED;
        SettingsStore settingsStore = this.settingsService;
        Intrinsics.checkNotNullParameter(settingsStore, "<this>");
        // The frame size goes along with the key: 320 with the fallback 16000 Hz rate, 960 for a
        // 48000 Hz output.
        return settingsStore.observeInt(intValue, "settings.audio.frames_per_burst");
    }

    public final MappedObservable maxJitterBufferSetting() {
        int loaded = SettingsDefaults.LOADED;
        SettingsStore settingsStore = this.settingsService;
        Intrinsics.checkNotNullParameter(settingsStore, "<this>");
        return settingsStore.observeInt(360, "settings.audio.max_jb_size");
    }

    public final Observable observeAudioConfig() {
        // Single.create defers its source, so every new subscriber runs AudioParametersSubscriber
        // again before SettingsMapper turns its result into an Observable.
        return Single.create(new AudioParametersSubscriber(this, 1)).flatMapObservable(new SettingsMapper(this, 1));
    }
}
