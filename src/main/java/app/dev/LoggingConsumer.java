/*
 * Copies a logging flag into soundSwitch and passes the same flag to
 * NativeAudioStreams.Companion.setLogging.
 */
package app.dev;

import com.telvafen.sipphone.dev.DevFragment;
import com.telvafen.vce.audio.NativeAudioStreams;

import io.reactivex.rxjava3.functions.Consumer;

import le.Intrinsics;

import app.binding.DialerSettingsBinding;

public final class LoggingConsumer implements Consumer {
    public final DevFragment fragment;

    public LoggingConsumer(DevFragment fragment) {
        this.fragment = fragment;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        DialerSettingsBinding dialerSettingsBinding = this.fragment.binding;
        // The switch is updated before the native call. With binding unset, the method throws and
        // setLogging is not called.
        if (dialerSettingsBinding != null) {
            dialerSettingsBinding.soundSwitch.setChecked(booleanValue);
            NativeAudioStreams.Companion.setLogging(booleanValue);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
