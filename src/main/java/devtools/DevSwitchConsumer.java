package devtools;

import app.binding.DialerSettingsBinding;

import com.telvafen.sipphone.dev.DevFragment;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The push renewal switch of the developer screen: kind 0 shows the stored setting on the switch,
 * kind 1 lets the interval be edited only while renewal is on.
 */
public final class DevSwitchConsumer implements Consumer {
    public final DevFragment fragment;
    public final int kind;

    public DevSwitchConsumer(DevFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        boolean enabled = (Boolean) value;
        DialerSettingsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (kind == 0) {
            binding.switchPushRenewal.setChecked(enabled);
        } else {
            binding.pushRenewalInterval.setEnabled(enabled);
        }
    }
}
