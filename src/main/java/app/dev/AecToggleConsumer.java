/*
 * Applies an echo-canceller on/off value to the developer screen and to the native audio layer.
 * Each boolean received first checks or unchecks the fragment's notificationSwitch and is then
 * passed to NativeAudioStreams.setAcousticEchoCanceler.
 */
package app.dev;

import com.telvafen.sipphone.dev.DevFragment;
import com.telvafen.vce.audio.NativeAudioStreams;

import app.binding.DialerSettingsBinding;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class AecToggleConsumer implements Consumer {
    public final DevFragment fragment;

    public AecToggleConsumer(DevFragment devFragment) {
        this.fragment = devFragment;
    }

    @Override
    public final void accept(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        DevFragment devFragment = this.fragment;
        DialerSettingsBinding dialerSettingsBinding = devFragment.binding;
        // A null binding reaches the throw, so the native setting changes only after the switch
        // has been updated.
        if (dialerSettingsBinding == null) {
            Intrinsics.j("binding");
            throw null;
        }
        dialerSettingsBinding.notificationSwitch.setChecked(booleanValue);
        NativeAudioStreams.Companion.setAcousticEchoCanceler(booleanValue);
    }
}
