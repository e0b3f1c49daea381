/*
 * Copies the Oboe quirks flag into wifiSwitch and passes the same flag to
 * NativeAudioStreams.Companion.enableOboeQuirksManager.
 */
package app.dev;

import com.telvafen.sipphone.dev.DevFragment;
import com.telvafen.vce.audio.NativeAudioStreams;

import io.reactivex.rxjava3.functions.Consumer;

import le.Intrinsics;

import app.binding.DialerSettingsBinding;

public final class OboeQuirksConsumer implements Consumer {
    public final DevFragment fragment;

    public OboeQuirksConsumer(DevFragment fragment) {
        this.fragment = fragment;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        DialerSettingsBinding dialerSettingsBinding = this.fragment.binding;
        // With binding unset, this throws before the native call, so enableOboeQuirksManager is
        // not reached.
        if (dialerSettingsBinding != null) {
            dialerSettingsBinding.wifiSwitch.setChecked(booleanValue);
            NativeAudioStreams.Companion.enableOboeQuirksManager(booleanValue);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
