/*
 * Applies a native audio logging threshold chosen on the developer screen. Each number received is
 * shown as label text, then moved onto a slider, and only then handed to
 * NativeAudioStreams.setLoggingThreshold.
 */
package app.dev;

import com.google.android.material.slider.Slider;
import com.telvafen.sipphone.dev.DevFragment;
import com.telvafen.vce.audio.NativeAudioStreams;

import app.binding.DialerSettingsBinding;
import app.ui.Preconditions;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class AudioLogThresholdConsumer implements Consumer {
    public final DevFragment fragment;

    public AudioLogThresholdConsumer(DevFragment devFragment) {
        this.fragment = devFragment;
    }

    @Override
    public final void accept(Object obj) {
        // intValue truncates a fractional Number, so 250.7 becomes 250 and the label reads "250
        // us".
        int intValue = ((Number) obj).intValue();
        String str = intValue + " us";
        DevFragment devFragment = this.fragment;
        DialerSettingsBinding dialerSettingsBinding = devFragment.binding;
        if (dialerSettingsBinding == null) {
            Intrinsics.j("binding");
            throw null;
        }
        dialerSettingsBinding.volumeLabel.setText(str);
        // The binding is read and checked again before the slider step, and either failed check
        // throws before the native threshold is set.
        DialerSettingsBinding dialerSettingsBinding2 = devFragment.binding;
        if (dialerSettingsBinding2 == null) {
            Intrinsics.j("binding");
            throw null;
        }
        Slider slider = dialerSettingsBinding2.volumeSlider;
        Intrinsics.d(slider, "audioDevLogThresholdSlider");
        Preconditions.setSliderValue(slider, intValue);
        NativeAudioStreams.Companion.setLoggingThreshold(intValue);
    }
}
